// Stand-in for protobuf-javalite's ProtobufArrayList; b0 is the shared immutable empty list.
package com.google.protobuf;

import java.util.ArrayList;

/**
 * There is no set or remove, so both throw, unlike protobuf's mutable ProtobufArrayList.
 */
public final class g0_2<E> extends b_2<E> {
  public static final g0_2 b0 = new g0_2<>(new ArrayList<>(0), false);

  private final ArrayList<E> items;

  g0_2(ArrayList<E> items, boolean mutable) {
    this.items = items;
    X = mutable;
  }

  @Override public E get(int index) { return items.get(index); }

  @Override public int size() { return items.size(); }

  @Override public void add(int index, E element) {
    ensureIsMutable();
    items.add(index, element);
    modCount++;
  }
}

// Stand-in for protobuf-javalite's AbstractProtobufList: X is the list's mutable flag.
package com.google.protobuf;

import java.util.AbstractList;

public abstract class b_2<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
  public boolean X = true;

  protected final void ensureIsMutable() {
    if (!X) throw new UnsupportedOperationException();
  }
}

// Stand-in for protobuf-javalite's AbstractMessageLite.Builder.addAll (d): adds all, refusing nulls.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
  public static <T> void d(Iterable<T> values, List<? super T> list) {
    ArrayList<T> checked = new ArrayList<>();
    for (T value : values) {
      if (value == null) throw new NullPointerException("Element at index " + checked.size() + " is null.");
      checked.add(value);
    }
    list.addAll(checked);
  }
}

// Stand-in for protobuf-javalite's Internal.ListAdapter.Converter: converts one value (b).
package com.google.protobuf;

public interface D_2 {
  Object b(Object from);
}

// Stand-in for protobuf-javalite's Internal: the list type of repeated fields.
package com.google.protobuf;

import java.util.List;

public final class Internal {
  public interface ProtobufList<E> extends List<E> {}
}

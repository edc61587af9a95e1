// Stand-in for protobuf-javalite's ByteString: only the empty value the messages start with.
package com.google.protobuf;

public final class ByteString {
  public static final ByteString EMPTY = new ByteString();

  private ByteString() {}
}

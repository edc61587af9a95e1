/*
 * Protobuf lite builder whose constructor passes the default instance to its superclass.
 */
package app.proto;

public final class HeaderBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public HeaderBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

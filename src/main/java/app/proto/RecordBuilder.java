/*
 * Protobuf lite builder; construction only forwards the default instance to the base class.
 */
package app.proto;

public final class RecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public RecordBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

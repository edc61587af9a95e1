/*
 * Protobuf lite builder whose sole constructor hands its default message instance to the
 * superclass.
 */
package app.proto;

public final class SnapshotBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public SnapshotBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

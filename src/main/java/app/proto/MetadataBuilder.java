/*
 * Protobuf lite builder; its constructor gives the supplied default message to the base builder.
 */
package app.proto;

public final class MetadataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public MetadataBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

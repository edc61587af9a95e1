/*
 * Protobuf lite builder that starts from the default instance passed to its constructor.
 */
package app.proto;

public final class PayloadBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public PayloadBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

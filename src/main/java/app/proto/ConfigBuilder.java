/*
 * Protobuf lite builder that hands its default instance to the base builder.
 */
package app.proto;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

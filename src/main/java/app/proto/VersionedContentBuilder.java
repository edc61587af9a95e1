/*
 * Protobuf lite builder that starts from the given default message instance.
 */
package app.proto;

/**
 * Builder for {@link VersionedContent}.
 */
public final class VersionedContentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public VersionedContentBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

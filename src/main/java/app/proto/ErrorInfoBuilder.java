package app.proto;

/**
 * Builder for {@link ErrorInfo}.
 */
public final class ErrorInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  // Construct using app.proto.ErrorInfo.newBuilder()
  public ErrorInfoBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

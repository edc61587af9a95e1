package app.proto;

/**
 * Builder for {@link OptionList}.
 */
public final class OptionListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  // Construct using app.proto.OptionList.newBuilder()
  public OptionListBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

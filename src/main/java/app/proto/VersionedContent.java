package app.proto;

/**
 * This message holds some content with a tag indicating its version.
 */
public final class VersionedContent extends com.google.protobuf.GeneratedMessageLite {
  /**
   * @return The content.
   */
  public com.google.protobuf.ByteString getContent() {
    return content_;
  }
  /**
   * Used as field number in the {@link VersionedContent} message.
   */
  public static final int CONTENT_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;

  /**
   * @return The version.
   */
  public int getVersion() {
    return version_;
  }
  /**
   * Used as field number in the {@link VersionedContent} message.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_ = 0;

  public static VersionedContent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final VersionedContent DEFAULT_INSTANCE;
  static {
    VersionedContent defaultInstance = new VersionedContent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VersionedContent.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  @Override
  public final java.lang.Object s(int method) {
    switch (support.EnumValues.ordinal(method)) {
      case 3: {
        // New mutable instance.
        return new VersionedContent();
      }
      case 4: {
        // New builder.
        return new VersionedContentBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          // Message info listing the fields by name.
          java.lang.Object[] objects = new java.lang.Object[] {
            "version_",
            "content_",
          };
          java.lang.String info = "";
          return new com.google.protobuf.h0(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        // Default instance.
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Lazily created parser.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (VersionedContent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new com.google.protobuf.x_2();
            }
          }
        }
        return parser;
      }
      case 0: {
        // Memoized isInitialized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

}

package app.proto;

/**
 * Message carrying an error type and a description of the error.
 */
public final class ErrorInfo extends com.google.protobuf.GeneratedMessageLite {
  /**
   * Used as field number in the {@link ErrorInfo} message.
   */
  public static final int ERROR_TYPE_FIELD_NUMBER = 1;
  private int errorType_ = 0;
  public static void setErrorType(ErrorInfo errorInfo, ErrorType value) {
    errorInfo.errorType_ = value.getNumber();
  }

  /**
   * Sets the description of the error.
   *
   * @param value The message to set.
   */
  public static void setMessage(
      ErrorInfo errorInfo, java.lang.String value) {
    // Rejects null.
    value.getClass();

    errorInfo.message_ = value;
  }

  /**
   * Used as field number in the {@link ErrorInfo} message.
   */
  public static final int MESSAGE_FIELD_NUMBER = 2;
  private java.lang.String message_ = "";

  public static ErrorInfoBuilder newBuilder() {
    return (ErrorInfoBuilder) DEFAULT_INSTANCE.r();
  }

  private static final ErrorInfo DEFAULT_INSTANCE;
  static {
    ErrorInfo defaultInstance = new ErrorInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ErrorInfo.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  @Override
  public final java.lang.Object s(int method) {
    switch (support.EnumValues.ordinal(method)) {
      case 3: {
        // New mutable instance.
        return new ErrorInfo();
      }
      case 4: {
        // New builder.
        return new ErrorInfoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          // Message info listing the fields by name.
          java.lang.Object[] objects = new java.lang.Object[] {
            "errorType_",
            "message_",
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
          synchronized (ErrorInfo.class) {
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

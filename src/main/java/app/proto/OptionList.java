package app.proto;

/**
 * Holds a repeated list of {@link Option} values.
 */
public final class OptionList extends com.google.protobuf.GeneratedMessageLite {
  /**
   * Used as field number in the {@link OptionList} message.
   */
  public static final int OPTIONS_FIELD_NUMBER = 1;

  /**
   * Returns the options.
   */
  public java.util.List<Option> getOptionsList() {
    return options_;
  }
  private com.google.protobuf.Internal.ProtobufList<Option> options_ = com.google.protobuf.g0_2.b0;

  public static void addAllOptions(OptionList optionList, java.lang.Iterable values) {
    com.google.protobuf.Internal.ProtobufList<Option> options = optionList.options_;
    // Copy the list first if it is not mutable.
    if (!((com.google.protobuf.b_2) options).X) {
      optionList.options_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(options);
    }
    com.google.protobuf.a_2.d(values, optionList.options_);
  }

  public static OptionListBuilder newBuilder() {
    return (OptionListBuilder) DEFAULT_INSTANCE.r();
  }

  private static final OptionList DEFAULT_INSTANCE;
  static {
    OptionList defaultInstance = new OptionList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OptionList.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  @Override
  public final java.lang.Object s(int method) {
    switch (support.EnumValues.ordinal(method)) {
      case 3: {
        // New mutable instance.
        return new OptionList();
      }
      case 4: {
        // New builder.
        return new OptionListBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          // Message info listing the fields by name.
          java.lang.Object[] objects = new java.lang.Object[] {
            "options_",
            Option.class,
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
          synchronized (OptionList.class) {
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

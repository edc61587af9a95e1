package app.proto;

/**
 * One entry of an {@link OptionList}; it has no fields of its own.
 */
public final class Option extends com.google.protobuf.GeneratedMessageLite {
  private static final Option DEFAULT_INSTANCE;
  static {
    Option defaultInstance = new Option();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Option.class, defaultInstance);
  }

  @Override
  public final java.lang.Object s(int method) {
    switch (support.EnumValues.ordinal(method)) {
      case 3: return new Option();
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 1: return null;
    }
    throw new UnsupportedOperationException();
  }
}

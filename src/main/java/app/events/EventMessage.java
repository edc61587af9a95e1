/*
 * A lite protobuf message holding three optional sub-messages. The static setters reject null by
 * calling getClass, which throws NullPointerException. The static block registers one shared
 * default instance, and newBuilder asks that instance for a builder.
 */
package app.events;

/**
 * Event message carrying a payload, a detail or a timing.
 */
public final class EventMessage extends com.google.protobuf.GeneratedMessageLite {
  private Payload payload_;
  private Detail detail_;
  private Timing timing_;

  public static void setPayload(EventMessage message, Payload value) {
    value.getClass();
    message.payload_ = value;
  }

  public static void setDetail(EventMessage message, Detail value) {
    value.getClass();
    message.detail_ = value;
  }

  public static void setTiming(EventMessage message, Timing value) {
    value.getClass();
    message.timing_ = value;
  }

  public Payload getPayload() {
    return payload_;
  }

  public Detail getDetail() {
    return detail_;
  }

  public Timing getTiming() {
    return timing_;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.r();
  }

  private static final EventMessage DEFAULT_INSTANCE;
  static {
    EventMessage defaultInstance = new EventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EventMessage.class, defaultInstance);
  }

  /**
   * Answers the runtime's method requests by ordinal: 3 builds an empty message, 4 a builder over
   * the default instance, and 5 returns the default instance; any other value throws
   * UnsupportedOperationException.
   */
  @Override
  public final java.lang.Object s(int method) {
    switch (support.EnumValues.ordinal(method)) {
      case 3:
        return new EventMessage();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw new UnsupportedOperationException();
  }

  /** Builder for {@link EventMessage}. */
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder {
    Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
}

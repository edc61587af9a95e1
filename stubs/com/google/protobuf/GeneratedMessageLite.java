// Stand-in for protobuf-javalite's GeneratedMessageLite: default instances, builders, list copies.
package com.google.protobuf;

import java.util.ArrayList;

public abstract class GeneratedMessageLite {
  // Methods passed to s(int) are MethodToInvoke ordinals + 1 (see support.EnumValues).
  static final int NEW_MUTABLE_INSTANCE = 4;
  static final int NEW_BUILDER = 5;

  private boolean immutable;

  /** The message's dynamic method dispatch. */
  public abstract Object s(int method);

  protected static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
    defaultInstance.immutable = true;
  }

  public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
    return new g0_2<>(new ArrayList<>(list), true);
  }

  /** A new builder. */
  public final Builder r() {
    return (Builder) s(NEW_BUILDER);
  }

  public static class Builder {
    private final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    protected Builder(GeneratedMessageLite defaultInstance) {
      this.defaultInstance = defaultInstance;
      this.instance = (GeneratedMessageLite) defaultInstance.s(NEW_MUTABLE_INSTANCE);
    }

    /** Copy-on-write: only default instances are immutable here, so a fresh instance is the copy. */
    public final void ensureMutable() {
      if (instance.immutable) {
        instance = (GeneratedMessageLite) defaultInstance.s(NEW_MUTABLE_INSTANCE);
      }
    }
  }
}

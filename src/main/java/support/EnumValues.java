package support;

/** Enum values passed as ints hold ordinal + 1 (0 stands for null). */
public final class EnumValues {
  public static int ordinal(int value) {
    return value - 1;
  }
}

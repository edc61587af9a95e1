package app.proto;

/** Kind of proto content, by its number on the wire. */
public enum ProtoKind {
  KIND_UNSPECIFIED,
  UNRECOGNIZED;

  /** The kind with the given number, null when none has it. */
  public static ProtoKind forNumber(int value) {
    return value == 0 ? KIND_UNSPECIFIED : null;
  }
}

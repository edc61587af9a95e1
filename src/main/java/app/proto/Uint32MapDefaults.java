package app.proto;

/**
 * Default entry for a map from string keys to uint32 values.
 */
public abstract class Uint32MapDefaults {
  public static final com.google.protobuf.T_2 entryDefaults =
      new com.google.protobuf.T_2(
      com.google.protobuf.WireFormat.FieldType.STRING,
      com.google.protobuf.WireFormat.FieldType.UINT32,
      Integer.valueOf(0));
}

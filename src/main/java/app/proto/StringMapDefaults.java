package app.proto;

/**
 * Default entry for a map from string keys to string values.
 */
public abstract class StringMapDefaults {
  public static final com.google.protobuf.T_2 entryDefaults =
      new com.google.protobuf.T_2(
      com.google.protobuf.WireFormat.FieldType.STRING,
      com.google.protobuf.WireFormat.FieldType.STRING,
      "");
}

// Stand-in for protobuf-javalite's MapEntryLite metadata: key/value types and the value default.
package com.google.protobuf;

public final class T_2 {
  public final WireFormat.FieldType keyType;
  public final WireFormat.FieldType valueType;
  public final Object defaultValue;

  public T_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}

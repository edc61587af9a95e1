// Stand-in for protobuf-javalite's WireFormat: the field types the map entries name.
package com.google.protobuf;

public final class WireFormat {
  public enum FieldType { STRING, UINT32 }
}

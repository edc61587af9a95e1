// Stand-in for protobuf-javalite's RawMessageInfo: a message's default instance and its fields by name.
package com.google.protobuf;

public final class h0 {
  public final GeneratedMessageLite defaultInstance;
  public final String info;
  public final Object[] objects;

  public h0(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}

// Stand-in for protobuf-javalite's Parser interface (nothing here parses yet).
package com.google.protobuf;

public interface Parser {}

// Stand-in for protobuf-javalite's DefaultInstanceBasedParser, created lazily by each message.
package com.google.protobuf;

public final class x_2 implements Parser {}

package app.body;

import A6.E_2;
import A6.w_2;

import P6.h;

/**
 * Body made of length bytes of an array starting at offset. The array is stored as given, so
 * changes to it show up when written.
 */
public final class ByteContent extends E_2 {
    public final int length;
    public final byte[] bytes;
    public final int offset;
    public final w_2 contentType;

    public ByteContent(w_2 contentType, int length, byte[] bytes, int offset) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public long a() {
        return (long) this.length;
    }

    @Override
    public w_2 b() {
        return this.contentType;
    }

    @Override
    public void f(h sink) {
        sink.e(this.bytes, this.offset, this.length);
    }
}

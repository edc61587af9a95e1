/*
 * Request body that writes length bytes of an array starting at offset, with a fixed content type.
 * contentLength reports that same length. The array is kept by reference, so any change to it
 * before writeTo is what gets sent.
 */
package app.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ByteContent extends RequestBody {
    public final int length;
    public final byte[] bytes;
    public final int offset;
    public final MediaType contentType;

    public ByteContent(MediaType contentType, int length, byte[] bytes, int offset) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return (long) this.length;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // offset plus length must not exceed bytes.length, or the write throws.
        sink.write(this.bytes, this.offset, this.length);
    }
}

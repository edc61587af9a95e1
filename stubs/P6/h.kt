// Stand-in for okio.BufferedSink: e(bytes, offset, count) writes.
package P6

import okio.BufferedSink

class h(@JvmField val a: BufferedSink) {
    fun e(source: ByteArray, offset: Int, byteCount: Int) {
        a.write(source, offset, byteCount)
    }
}

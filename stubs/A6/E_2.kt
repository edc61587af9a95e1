// Stand-in for okhttp3.RequestBody: a() length, b() content type, f(sink) writes.
package A6

import P6.h
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

abstract class E_2 : RequestBody() {
    abstract fun a(): Long

    abstract fun b(): w_2?

    abstract fun f(sink: h)

    override fun contentLength(): Long = a()

    override fun contentType(): MediaType? = b()?.a

    override fun writeTo(sink: BufferedSink) = f(h(sink))
}

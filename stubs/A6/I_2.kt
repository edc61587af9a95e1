// Stand-in for okhttp3.ResponseBody: f() content type, d() length, h() source.
package A6

import P6.i_2
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

abstract class I_2 : ResponseBody() {
    abstract fun f(): w_2?

    abstract fun d(): Long

    abstract fun h(): i_2

    override fun contentType(): MediaType? = f()?.a

    override fun contentLength(): Long = d()

    override fun source(): BufferedSource = h().a
}

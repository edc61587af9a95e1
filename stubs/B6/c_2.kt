// Stand-in for okhttp3.MediaType.get: a(text) parses a media type, throwing IllegalArgumentException when it can't.
package B6

import A6.w_2
import okhttp3.MediaType.Companion.toMediaType

object c_2 {
    @JvmStatic
    fun a(text: String): w_2 = w_2(text.toMediaType())
}

// Stand-in for the kotlinx-serialization request-body converter: a value becomes JSON bytes in a ByteContent.
package A6

import A0.a_2
import app.body.ByteContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class x_2(
    @JvmField val a: MediaType,
    @JvmField val b: KSerializer<Any>,
    @JvmField val c: a_2,
) : Converter<Any, RequestBody> {
    override fun convert(value: Any): RequestBody {
        val bytes = (c.Y as Json).encodeToString(b, value).toByteArray()
        return ByteContent(a, bytes.size, bytes, 0)
    }
}

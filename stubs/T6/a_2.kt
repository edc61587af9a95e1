// Stand-in for a many-kinds task/converter class: Y and Z hold what each kind works on.
package T6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Converter

/** Kind 0: the response-body converter, Y the deserializer and Z the format holder (A0.a_2). */
class a_2(@JvmField val Y: Any?, @JvmField val kind: Int, @JvmField val Z: Any?) : Converter<ResponseBody, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody): Any = value.use {
        ((Z as A0.a_2).Y as Json).decodeFromString(Y as KSerializer<Any>, it.string())
    }
}

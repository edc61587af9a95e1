// Stand-in for retrofit2.Converter.Factory: a the request side, b the response side; null declines.
package S6

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

abstract class m_2 {
    open fun a(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: U_2): n_2<*, *>? = null

    open fun b(type: Type, annotations: Array<out Annotation>, retrofit: U_2): n_2<*, *>? = null

    /** This factory as real Retrofit asks it, answering for [owner]. */
    @Suppress("UNCHECKED_CAST")
    fun factory(owner: U_2) = object : Converter.Factory() {
        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
            a(type, parameterAnnotations, methodAnnotations, owner) as Converter<*, RequestBody>?

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            b(type, annotations, owner) as Converter<ResponseBody, *>?
    }
}

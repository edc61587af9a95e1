// Stand-in for retrofit2.Retrofit: builds the real one from the client, base URL and factory lists.
package S6

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class U_2(client: OkHttpClient, baseUrl: HttpUrl, converters: List<Any?>, adapters: List<Any?>) {
    /** Validate service methods eagerly; read when the real Retrofit is first built. */
    @JvmField
    var f = false

    private val services = ConcurrentHashMap<Class<*>, Any>()

    val retrofit: Retrofit by lazy {
        val builder = Retrofit.Builder().client(client).baseUrl(baseUrl).validateEagerly(f)
        for (factory in converters) builder.addConverterFactory(factory as Converter.Factory)
        for (factory in adapters) builder.addCallAdapterFactory(factory as CallAdapter.Factory)
        builder.build()
    }

    /** The real service for [type], created once. */
    fun service(type: Class<*>): Any = services.getOrPut(type) { retrofit.create(type) }

    /** Loads [method]'s service; with [f] set, Retrofit validates its methods now. */
    fun b(method: Method) {
        service(method.declaringClass)
    }
}

// Stand-in for okhttp3.HttpUrl.Builder: c(base, input) parses the URL, a() builds it.
package A6

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class t_2 {
    private lateinit var builder: HttpUrl.Builder

    fun c(base: HttpUrl?, input: String): t_2 {
        builder = base?.newBuilder(input) ?: input.toHttpUrl().newBuilder()
        return this
    }

    fun a(): HttpUrl = builder.build()
}

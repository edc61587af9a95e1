/*
 * Sends Rates through the JSON converters of the Retrofit instance that the app component builds.
 * The request converter produces a ByteContent body, and the response converter reads a
 * ContentSource back into an equal Rates.
 */
package app.network.converter

import S6.U_2
import app.body.ByteContent
import app.body.ContentSource
import app.ui.screens.AppComponent
import okhttp3.MediaType.Companion.toMediaType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.pellazo.exploratu.currencies.data.models.Rates

@RunWith(RobolectricTestRunner::class)
class JsonConverterFactoryTest {
    private val retrofit = (AppComponent(RuntimeEnvironment.getApplication()).retrofitProvider.get() as U_2).retrofit

    @Test
    fun requestValueBecomesJsonBytesAndResponseBodyTheModel() {
        val rates = Rates(1, null, mapOf("EUR" to 1.0))
        // The null field of Rates is left out of the JSON. The reported length equals the string
        // length because every character here is one UTF-8 byte.
        val body = retrofit.requestBodyConverter<Rates>(Rates::class.java, arrayOf(), arrayOf()).convert(rates) as ByteContent
        assertEquals("application/json; charset=UTF8", body.contentType().toString())
        val json = Buffer().also { body.writeTo(it) }.readUtf8()
        assertEquals("""{"date":1,"rates":{"EUR":1.0}}""", json)
        assertEquals(json.length.toLong(), body.contentLength())

        val source = Buffer().writeUtf8(json)
        // The source holds exactly the JSON written above, and the declared length matches it.
        val response = ContentSource("application/json", json.length.toLong(), source, 1)
        assertEquals(rates, retrofit.responseBodyConverter<Rates>(Rates::class.java, arrayOf()).convert(response))
    }

    @Test
    fun contentSourceParsesItsContentType() {
        val source = Buffer()
        assertEquals("text/plain".toMediaType(), ContentSource("text/plain", 0, source, 1).contentType())
        // A type string that does not parse, or a null one, gives a null contentType instead of
        // throwing. A MediaType passed in directly is returned as given.
        assertNull(ContentSource("not a type", 0, source, 1).contentType())
        assertNull(ContentSource(null, 0, source, 1).contentType())
        assertEquals("image/png".toMediaType(), ContentSource("image/png".toMediaType(), 0, source, 0).contentType())
    }
}

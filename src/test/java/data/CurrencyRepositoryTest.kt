/*
 * Runs CurrencyRepository against a MockWebServer on the loopback interface, using the app
 * component's real DAO and coroutine scope. The test first waits for the seeded rates, then makes
 * one successful fetch and one failing fetch. After each it checks the request path, the state
 * flow, the flow fed by produceRates and the stored rates.
 */
package data

import api.RatesApi
import app.ui.screens.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.pellazo.exploratu.currencies.data.RatesDao
import xyz.pellazo.exploratu.currencies.data.models.Rates
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class CurrencyRepositoryTest {
    /**
     * Port 0 lets the system choose a free port, which server.url reports later.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        // Stops the server and clears the base-URL property so later tests do not point at it.
        server.shutdown()
        System.clearProperty("rates.baseUrl")
    }

    @Test
    fun refreshFetchesStoresAndHandsOnRates() = runBlocking {
        // Set before the component is built so that the Retrofit it creates targets the mock
        // server.
        System.setProperty("rates.baseUrl", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val component = AppComponent(app)
        val scope = component.coroutineScopeProvider.get() as CoroutineScope
        val repository = CurrencyRepository(
            app, component.ratesApiProvider.get() as RatesApi, component.ratesDaoProvider.get() as RatesDao, scope, Dispatchers.IO,
        )
        val produced = channelFlow { repository.produceRates(this) }
        // Opening the new database seeds the bundled rates, handed on until a fetch succeeds.
        produced.first()
        // Waits for every child job of the shared scope, including the database seeding, so the
        // next first() sees the bundled rates with USD at 1.08.
        scope.coroutineContext.job.children.toList().joinAll()
        assertEquals(1.08, (produced.first() as Rates).rates["USD"])

        // The XXX entry is dropped from the stored result, and EUR's 1 is read as 1.0.
        server.enqueue(MockResponse().setBody("""{"date":1720000000,"rates":{"EUR":1,"USD":1.1,"XXX":3}}"""))
        repository.refreshRates()
        // The fetch goes to rates@latest/rates.json under the base URL.
        assertEquals("/rates@latest/rates.json", server.takeRequest().path)
        val fetched = Rates(1720000000, null, mapOf("EUR" to 1.0, "USD" to 1.1))
        assertEquals(fetched, repository.ratesState().value)
        assertEquals(fetched, produced.first())

        // A 500 response leaves both the state and the stored rates at the last good fetch.
        server.enqueue(MockResponse().setResponseCode(500))
        repository.refreshRates()
        assertEquals(fetched, repository.ratesState().value)
        assertEquals(fetched, (component.ratesDaoProvider.get() as RatesDao).latestRates())
    }
}

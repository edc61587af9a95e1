/*
 * Builds an AppComponent on the Robolectric application and checks what its providers hand out.
 * The rates API comes back as a dynamic proxy. A malformed base URL and an unknown selector both
 * fail.
 */
package app.ui.screens

import S6.T_2
import S6.U_2
import api.RatesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DependencyProviderTest {
    private val component = AppComponent(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // The base URL comes from a system property, so each test clears it to keep later tests on
        // the default.
        System.clearProperty("rates.baseUrl")
    }

    @Test
    fun serviceIsValidatedUpFrontAndProxied() {
        val retrofit = component.retrofitProvider.get() as U_2
        retrofit.f = true
        val api = component.ratesApiProvider.get() as RatesApi
        // The API object is a java.lang.reflect.Proxy whose invocation handler is a T_2.
        assertTrue(Proxy.getInvocationHandler(api) is T_2)
    }

    @Test
    fun refusesABaseUrlWithoutSlashAndUnknownSelectors() {
        System.setProperty("rates.baseUrl", "http://127.0.0.1:1/rates")
        // Selector 4 refuses a base URL that does not end in a slash and quotes the URL in its
        // message. Selector 5 matches no case and throws AssertionError.
        val refused = assertThrows(IllegalArgumentException::class.java) { DependencyProvider(component, 4).get() }
        assertEquals("baseUrl must end in /: http://127.0.0.1:1/rates", refused.message)
        assertThrows(AssertionError::class.java) { DependencyProvider(component, 5).get() }
    }
}

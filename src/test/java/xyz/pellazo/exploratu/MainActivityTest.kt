/*
 * Tests MainActivity under Robolectric against a local MockWebServer whose address goes into the
 * system property rates.baseUrl. Each test builds the activity with start(), drains the main
 * looper with idle(), then drives the views, menu sheet, keypad or ad handle and checks the
 * results. JUnit makes a fresh instance per test, so every test gets its own server with one
 * queued rates response. tearDown stops the server, clears the property and resets the static
 * consent error, so no test sees another's setup.
 */
package xyz.pellazo.exploratu

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import api.RatesApi
import app.currency.CurrencyListFragment
import app.currency.CurrencyViewModel
import app.ui.screens.AppComponent
import data.CurrencyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import xyz.pellazo.exploratu.currencies.data.RatesDao
import app.currency.KeypadClickListener
import app.currency.KeypadFragment
import app.ui.screens.MainScreenBinder
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.unity3d.ads.UnityAds
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import xyz.pellazo.exploratu.currencies.OcrCaptureActivity
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs in the field initializer, so the server is listening and the property is set before any
     * activity is built.
     */
    private val server = MockWebServer().apply {
        // One response, with EUR 1, USD 2 and JPY 100. The JPY value is what ratesOf() polls for.
        enqueue(MockResponse().setBody("""{"date":1,"rates":{"EUR":1,"USD":2,"JPY":100}}"""))
        // Port 0 lets the system pick a free port on loopback, so parallel runs do not clash.
        start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("rates.baseUrl", url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("rates.baseUrl")
        // requestError is static; without this reset the error set in consentErrorsAreOnlyLogged
        // would carry into later tests.
        ConsentInformation.requestError = null
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Robolectric queues main-thread work, so posted tasks and fragment transactions only run when
     * the looper is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Throws a ClassCastException if the container holds no KeypadFragment, so the test fails at
     * once.
     */
    private fun keypad(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.keypadContainer) as KeypadFragment

    /** Waits for the fetched rates to reach the keypad. */
    private fun ratesOf(keypad: KeypadFragment): Map<String, Double> {
        // The fetch runs off the main thread. Up to 200 rounds of idle plus 25 ms give it about 5
        // s. If JPY never reaches 100.0 the rates come back anyway and the caller's assertion
        // fails.
        for (i in 0 until 200) {
            idle()
            if (keypad.rates["JPY"] == 100.0) break
            Thread.sleep(25)
        }
        return keypad.rates
    }

    @Test
    fun startShowsToolbarKeypadAndHandle() {
        val activity = start().get()
        assertTrue(activity.application is ExploratuApplication)
        assertNotNull(activity.supportActionBar)
        assertNotNull(keypad(activity).binding)
        assertTrue(activity.findViewById<TextView>(R.id.keypadDrawerHandle)!!.hasOnClickListeners())
        // Building the options menu from a bare MenuBuilder must report true.
        assertTrue(activity.onCreateOptionsMenu(MenuBuilder(activity)))
    }

    @Test
    fun consentErrorsAreOnlyLogged() {
        // Set before start(), because the consent request is made while the activity starts. The
        // test also passes only if that error does not crash setup.
        ConsentInformation.requestError = FormError("no network")
        start()
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg == "no network" })
    }

    @Test
    fun homeOpensTheMenuSheetWhoseItemsLinkOrClose() {
        val activity = start().get()
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        idle()
        // single() also checks that the home item opened exactly one sheet.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MainScreenBinder>().single()
        val navigation = sheet.requireView().findViewById<NavigationView>(2131231092)!!
        navigation.menu.performIdentifierAction(2131230949, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https", intent.data!!.scheme)

        // The second item is found by position, not by id. After idle the sheet must be gone from
        // the fragment manager.
        navigation.menu.performIdentifierAction(navigation.menu.getItem(1).itemId, 0)
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is MainScreenBinder })
    }

    @Test
    fun keypadEntryAndRowSelection() {
        val keypad = keypad(start().get())
        val b = keypad.binding!!
        fun press(vararg kinds: Int) = kinds.forEach { KeypadClickListener(keypad, b, it).onClick(b.root) }
        // Builds "20000.5" one key at a time.
        press(3, 14, 16, 17, 15, 6) // 2, 0, 0, 00, ., 5
        assertEquals("20000.5", b.firstAmountText.text.toString())
        // The next two checks show that kind 0 drops the last character ("20000.5" to "20000.")
        // and kind 1 resets the entry to "0".
        press(0)
        assertEquals("20000.", b.firstAmountText.text.toString())
        press(1)
        assertEquals("0", b.firstAmountText.text.toString())

        // Clicking the second row makes it the selected one and swaps the two rows' colours.
        b.secondAmountText.performClick()
        assertEquals(1, keypad.selectedAmountIndex)
        assertEquals(b.secondAmountText.currentTextColor, keypad.requireContext().getColor(2131034173))
        assertEquals(b.firstAmountText.currentTextColor, keypad.requireContext().getColor(2131034162))
        // Sets the input directly. Clicking the already selected row must not clear it.
        keypad.currentInput = "7"
        b.secondAmountText.performClick() // the selected row: nothing happens
        assertEquals("7", keypad.currentInput)
    }

    @Test
    fun rowsShowTheAmountConvertedAndFollowTheChosenCurrency() {
        val activity = start().get()
        val keypad = keypad(activity)
        val b = keypad.binding!!
        assertEquals(100.0, ratesOf(keypad)["JPY"])
        // Set before a digit is pressed, so the second row converts into USD.
        keypad.currencies[1] = "USD"
        b.digits[3].performClick()
        assertEquals("3", b.firstAmountText.text.toString())
        // The expectation comes from keypad.convert itself. This checks that the row shows
        // convert's output, not any fixed number.
        val expected = keypad.convert(java.math.BigDecimal(3), keypad.currencies[0], "USD")
        assertEquals(expected, b.secondAmountText.text.toString())

        b.thirdCurrencyButton.performClick()
        // Idle commits the child fragment transaction that adds the currency sheet tagged
        // "currencies".
        idle()
        val sheet = keypad.childFragmentManager.findFragmentByTag("currencies") as CurrencyListFragment
        // Picking JPY must relabel the third row, recompute its amount from the same 3, and remove
        // the sheet once idled.
        sheet.onCurrencySelected("JPY")
        idle()
        assertEquals("JPY", b.thirdCurrencyButton.text.toString())
        assertEquals(keypad.convert(java.math.BigDecimal(3), keypad.currencies[0], "JPY"), b.thirdAmountText.text.toString())
        assertNull(keypad.childFragmentManager.findFragmentByTag("currencies"))
    }

    @Test
    fun simCurrencyFromTheNetworkCountry() {
        val activity = start().get()
        val telephony = shadowOf(activity.getSystemService(TelephonyManager::class.java))
        // "jp" gives JPY. A blank code and "aq" both give null.
        telephony.setNetworkCountryIso("jp")
        assertEquals("JPY", activity.viewModel.getSimCurrencyCode())
        telephony.setNetworkCountryIso(" ")
        assertNull(activity.viewModel.getSimCurrencyCode())
        telephony.setNetworkCountryIso("aq")
        assertNull(activity.viewModel.getSimCurrencyCode())

        val app = activity.application as ExploratuApplication
        // "phone" is the telephony service name. Returning null here simulates a device without a
        // TelephonyManager.
        val noPhone = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = if (name == "phone") null else super.getSystemService(name)
        }
        val component = app.generatedComponent() as AppComponent
        // Reuses the application's own API, DAO and scope. Only the context differs, so the null
        // result comes from the missing phone service alone.
        val repository = CurrencyRepository(noPhone, component.ratesApiProvider.get() as RatesApi,
            component.ratesDaoProvider.get() as RatesDao, component.coroutineScopeProvider.get() as CoroutineScope, Dispatchers.IO)
        assertNull(CurrencyViewModel(repository).getSimCurrencyCode())
    }

    @Test
    fun drawerHandleShowsTheLoadedAdThenOpensCapture() {
        val controller = start()
        val activity = controller.get()
        // With no ad loaded there is no placement id, and the handle opens the capture screen
        // directly.
        assertNull(activity.viewModel.placementId)
        val handle = activity.findViewById<TextView>(R.id.keypadDrawerHandle)!!
        handle.performClick() // no ad loaded: straight on
        assertEquals(OcrCaptureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        UnityAds.initialize(activity, "game", true, null)
        // Cycling pause and resume after initializing the ads SDK is what makes the placement id
        // appear, as the next assertion checks.
        controller.pause().resume()
        assertEquals("Interstitial_Android", activity.viewModel.placementId)

        handle.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OcrCaptureActivity::class.java.name, next.component!!.className)
        // Even with an ad loaded, the click starts OcrCaptureActivity, and MainActivity keeps
        // running.
        assertFalse(activity.isFinishing)
    }
}

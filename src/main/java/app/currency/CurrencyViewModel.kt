/*
 * Holds currency screen state on top of a CurrencyRepository. At construction it starts a producer
 * flow in the repository's scope and exposes the repository's rates state. getSimCurrencyCode
 * derives a currency from the network country. showAd shows an ad only when a placement id is set,
 * and launchScope refreshes rates off the main path.
 */
package app.currency

import android.app.Activity
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.unity3d.ads.UnityAds
import data.CurrencyRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Currency
import java.util.Locale

class CurrencyViewModel(@JvmField val dependencies: CurrencyRepository) : ViewModel() {
    @JvmField var placementId: String? = null
    @JvmField val listener = StateListener(this)
    @JvmField val channel: Flow<Any?>

    init {
        // The producer flow is started in the repository's scope right away.
        val flow = channelFlow<Any?> { dependencies.produceRates(this) }
        flow.launchIn(dependencies.scope)
        // channelFlow is cold, so every extra collector of channel runs produceRates again in
        // addition to the launch above.
        channel = flow
    }

    @JvmField val stateFlow = dependencies.ratesState()

    fun getSimCurrencyCode(): String? {
        val systemService = dependencies.context.getSystemService("phone")
        val manager = systemService as? TelephonyManager
        var currencyCode: String? = null
        if (manager != null) {
            // A null or blank country code leaves the result null; a code such as "jp" becomes a
            // country-only Locale and yields "JPY".
            val countryIso = manager.networkCountryIso?.takeIf { it.isNotBlank() }
            if (countryIso != null) {
                currencyCode = runCatching {
                    val locale = Locale("", countryIso)
                    try {
                        Currency.getInstance(locale).currencyCode
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }.getOrNull()
            }
        }
        return currencyCode
    }

    fun showAd(over: Activity, onComplete: () -> Unit) {
        val id = placementId
        if (id != null) {
            UnityAds.show(over, id, ShowListener(this, onComplete))
        } else {
            placementId = null
            onComplete()
        }
    }

    fun launchScope(): Job {
        return viewModelScope.launch {
            // The refresh runs on the repository's dispatcher and is cancelled with viewModelScope
            // when the ViewModel is cleared.
            withContext(dependencies.dispatcher) {
                dependencies.refreshRates()
            }
        }
    }

    companion object {
        /**
         * The tag uses CurrencyScreen's class name, not this class's.
         */
        @JvmField
        val TAG: String = CurrencyScreen::class.java.simpleName
    }
}

package data

import android.content.Context
import android.util.Log
import api.RatesApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import xyz.pellazo.exploratu.currencies.data.RatesDao
import xyz.pellazo.exploratu.currencies.data.models.Rates

class CurrencyRepository(
    @JvmField val context: Context,
    private val api: RatesApi,
    private val dao: RatesDao,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    private val rates = MutableStateFlow<Rates?>(null)

    /** The stored rates: the latest fetched, else the bundled ones; null until loaded. */
    fun ratesState(): StateFlow<Rates?> = rates

    /** Loads the stored rates, then sends them and every later change to [producer]. */
    suspend fun produceRates(producer: ProducerScope<Any?>) {
        // A refresh that finished meanwhile keeps its newer rates.
        rates.compareAndSet(null, withContext(dispatcher) { stored() })
        rates.collect { producer.send(it) }
    }

    /** Fetches the latest rates and stores them; a failed fetch leaves the stored rates as they were. */
    suspend fun refreshRates() {
        val latest = try {
            api.latest()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("CurrencyRepository", "Rates fetch failed", e)
            return
        }
        dao.insertRates(latest)
        rates.value = stored()
    }

    private fun stored() = dao.latestRates() ?: dao.exchanges()?.let { Rates(null, it.tableId, it.rates) }
}

/*
 * Reads the asset text, decodes it with the lenient network JSON and stores only its rates as an
 * exchanges row; the DAO is fetched from its provider after decoding.
 */
package data

import android.content.Context
import b1.c_2
import dagger.internal.Provider
import di.NetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import xyz.pellazo.exploratu.currencies.data.RatesDao
import xyz.pellazo.exploratu.currencies.data.models.Exchanges
import xyz.pellazo.exploratu.currencies.data.models.Rates

/** Fills a new rates database with the rates bundled in assets/rates.json, so conversion works offline. */
class RatesDatabaseCallback(
    private val dao: Provider<*>,
    private val scope: CoroutineScope,
    private val context: Context,
) : W0.q_2() {
    override fun a(db: c_2) {
        // Runs as a coroutine, so a returns before the insert; read or decode errors surface in
        // the scope.
        scope.launch {
            val text = context.assets.open("rates.json").bufferedReader().use { it.readText() }
            val bundled = NetworkModule.json.decodeFromString(Rates.serializer(), text)
            (dao.get() as RatesDao).insertExchanges(Exchanges(null, bundled.rates))
        }
    }
}

package api

import retrofit2.http.GET
import xyz.pellazo.exploratu.currencies.data.models.Rates

interface RatesApi {
    /** The latest rates of every currency against one base currency. */
    @GET("rates@latest/rates.json")
    suspend fun latest(): Rates
}

package xyz.pellazo.exploratu.currencies.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of Rates: the rates of [date] (epoch seconds), by currency code, against one base currency
 * (its rate 1), so an amount converts as `amount / rates[from] * rates[to]`.
 */
@Serializable
data class Rates(
    val date: Long? = null,
    @SerialName("table_id") val tableId: Long? = null,
    val rates: Map<String, Double> = emptyMap(),
)

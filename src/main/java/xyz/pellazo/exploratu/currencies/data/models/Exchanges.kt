package xyz.pellazo.exploratu.currencies.data.models

/** One row of Exchanges: a complete set of rates (every currency column), as bundled with the app. */
data class Exchanges(val tableId: Long?, val rates: Map<String, Double>)

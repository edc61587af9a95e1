package app.analytics

import android.os.Bundle

/** Analytics that log events. */
interface AnalyticsLogger : AnalyticsCore {
    fun logEvent(origin: String, name: String, params: Bundle)
}

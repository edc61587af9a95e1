package app.analytics

/** The analytics service, when one is present. */
interface AnalyticsCore

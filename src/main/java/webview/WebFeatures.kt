package webview

/** WebView features; a feature is supported when the bound WebView provider lists it. */
object WebFeatures {
    /** Filled from the WebView provider; none is bound without androidx.webkit. */
    @JvmField
    val supported = HashSet<String>()

    @JvmField
    val messagePayload = Feature("WEB_MESSAGE_ARRAY_BUFFER")

    class Feature(private val name: String) {
        fun isSupported() = name in supported
    }
}

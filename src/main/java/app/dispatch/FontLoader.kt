package app.dispatch

/** Loads a font and reports to the listener. */
fun interface FontLoader {
    fun load(listener: FontLoadListener)
}

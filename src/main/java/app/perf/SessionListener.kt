package app.perf

/** Told the id of the current performance session. */
fun interface SessionListener {
    fun onSession(sessionId: String)
}

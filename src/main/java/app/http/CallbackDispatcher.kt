package app.http

/** Receives the outcome of an [AsyncCall]. */
interface CallbackDispatcher {
    fun onResponse(call: AsyncCall, response: Response<*>)

    fun onFailure(call: AsyncCall, t: Throwable)
}

package app.currency

import app.state.CaptureResult

/** Kind 2: supplies [value], else the zoom state of a camera at rest. */
class LiveDataFallback(kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke() = value ?: CaptureResult(1f, 1f, 1f)
}

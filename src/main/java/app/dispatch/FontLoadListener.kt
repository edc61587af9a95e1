package app.dispatch

import android.graphics.Typeface
import app.emoji.InitCallback
import java.util.concurrent.ThreadPoolExecutor

/** Passes a load's outcome to the callback, then shuts the load executor down. */
class FontLoadListener(private val callback: InitCallback, private val executor: ThreadPoolExecutor) {
    fun onLoaded(typeface: Typeface) = try {
        callback.onLoaded(typeface)
    } finally {
        executor.shutdown()
    }

    fun onFailed(t: Throwable) = try {
        callback.onFailure(t)
    } finally {
        executor.shutdown()
    }
}

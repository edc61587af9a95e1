package util

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object Handlers {
    /** An asynchronous handler on [looper]: its messages skip the sync barriers of view drawing. */
    @JvmStatic
    fun forLooper(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}

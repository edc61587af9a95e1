package app.usecase

import android.util.Size
import app.concurrent.Completer

/** The camera's request for a preview surface of [size]; [completer] gets the surface, or null when none comes. */
class SurfaceRequest(val size: Size) {
    val completer = Completer()
    @Volatile var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}

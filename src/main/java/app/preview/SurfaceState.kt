package app.preview

import android.util.Size
import android.view.SurfaceHolder
import app.core.ResultCallback
import app.usecase.SurfaceRequest

/** The pending surface request of a [SurfaceViewHolder] and the state of its surface. */
class SurfaceState(val host: SurfaceViewHolder) : SurfaceHolder.Callback {
    var request: SurfaceRequest? = null
    var callback: ResultCallback? = null
    var size: Size? = null
    var surfaceReady = false
    /** Set when a surface in use was destroyed: the next request is dropped. */
    var pendingClose = false
    private var currentSize: Size? = null

    /** Cancels the stored request unless its surface was provided. */
    fun reset() {
        if (!surfaceReady) request?.cancel()
    }

    /** Provides the surface when it exists at the requested size; true if it did. */
    fun ensureSurface(): Boolean {
        val surface = host.surfaceView.holder.surface
        val request = request
        if (request == null || surfaceReady || size != currentSize || surface == null || !surface.isValid) return false
        surfaceReady = true
        request.completer.complete(surface)
        return true
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        currentSize = Size(width, height)
        ensureSurface()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (surfaceReady) {
            pendingClose = true
            callback?.onSurfaceNotInUse()
        } else {
            reset()
        }
        surfaceReady = false
        currentSize = null
    }
}

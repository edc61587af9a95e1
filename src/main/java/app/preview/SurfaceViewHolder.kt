package app.preview

import android.view.SurfaceView
import app.core.ResultCallback
import app.dispatch.DispatchRunnable
import app.usecase.SurfaceRequest

/** Provides the surface of [surfaceView] to the camera's surface requests. */
class SurfaceViewHolder(val surfaceView: SurfaceView) {
    val surfaceState = SurfaceState(this).also { surfaceView.holder.addCallback(it) }

    fun onSurfaceRequested(request: SurfaceRequest, callback: ResultCallback) {
        surfaceView.post(DispatchRunnable(this, request, callback, 5))
    }
}

/*
 * Hosts a SurfaceView and passes the camera's surface requests to its holder, logging when the
 * surface goes out of use.
 */
package app.preview

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import app.logging.Logger
import app.usecase.PreviewUseCase

/** Shows the camera preview on a SurfaceView. */
class PreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The SurfaceView becomes this layout's child as the holder is built.
     */
    private val holder = SurfaceViewHolder(SurfaceView(context).also { addView(it) })

    val surfaceProvider = PreviewUseCase.SurfaceProvider { request ->
        holder.onSurfaceRequested(request) { Logger.log("PreviewView", "Surface not in use") }
    }
}

/*
 * Turns pinch gestures into zoom changes on the capture activity's camera, marking the activity as
 * zooming while a pinch lasts.
 */
package app.preview

import android.view.ScaleGestureDetector
import app.state.CaptureResult
import xyz.pellazo.exploratu.currencies.OcrCaptureActivity

/** Kind 1: a pinch scales the capture screen camera's zoom ratio. */
class ZoomGestureListener(private val activity: OcrCaptureActivity, kind: Int) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        activity.isZooming = true
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // With no bound camera the scale event is left unconsumed.
        val camera = activity.camera ?: return false
        // With no zoom state yet the ratio counts as 1; from 2x, a 1.1 scale factor asks for 2.2x.
        val ratio = (activity.zoomState?.value as? CaptureResult)?.zoomRatio ?: 1f
        camera.cameraInternal.setZoomRatio(ratio * detector.scaleFactor)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        activity.isZooming = false
    }
}

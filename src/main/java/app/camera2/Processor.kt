/*
 * Runs one zoom request: while holding the zoom control's lock it applies the requested ratio,
 * clamped to the control's range, and snapshots the result, then publishes that snapshot and
 * completes the request's completer with null.
 */
package app.camera2

import app.concurrent.Completer
import app.control.CameraController
import app.impl.OptionsBundle
import app.state.CaptureResult
import app.usecase.RequestBuilder

/** Applies capture requests to the camera's controls. */
class Processor(private val controller: CameraController) {
    fun process(request: OptionsBundle, completer: Completer) {
        val zoom = controller.cameraControl
        val result = synchronized(zoom) {
            zoom.setZoomRatio(request.retrieve(RequestBuilder.ZOOM_RATIO) as Float)
            CaptureResult.fromControl(zoom)
        }
        controller.publish(result)
        completer.complete(null)
    }
}

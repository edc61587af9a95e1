/*
 * Copies a zoom control's current, minimum and maximum ratios into an immutable value.
 */
package app.state

import app.camera2.ZoomControl

/** A snapshot of the zoom state. */
data class CaptureResult(val zoomRatio: Float, val minZoomRatio: Float, val maxZoomRatio: Float) {
    companion object {
        fun fromControl(control: ZoomControl) = CaptureResult(control.zoomRatio, control.minZoomRatio, control.maxZoomRatio)
    }
}

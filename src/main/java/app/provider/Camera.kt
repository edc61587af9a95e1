/*
 * Links a camera device to its use cases, sending frames to analysis, requesting a preview surface
 * at the device's size, and activating a controller that posts to the main thread; close undoes
 * the frame link and deactivates both.
 */
package app.provider

import android.os.Handler
import android.os.Looper
import app.control.CameraController
import app.usecase.AnalysisUseCase
import app.usecase.PreviewUseCase
import standin.camera.CameraDevice

/** A camera device bound to an analysis and a preview use case. */
class Camera(private val device: CameraDevice, private val analysis: AnalysisUseCase, preview: PreviewUseCase) {
    val cameraInternal = CameraController({ Handler(Looper.getMainLooper()).post(it) }, device.maxZoomRatio)

    init {
        device.frameSink = analysis::onFrame
        preview.requestSurface(device.previewSize)
        cameraInternal.isActive = true
    }

    fun close() {
        device.frameSink = null
        analysis.isActive = false
        cameraInternal.isActive = false
    }
}

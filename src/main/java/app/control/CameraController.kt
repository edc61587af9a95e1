package app.control

import androidx.lifecycle.MutableLiveData
import app.camera2.Processor
import app.camera2.Session
import app.camera2.ZoomControl
import app.concurrent.Completer
import app.dispatch.DispatchRunnable
import app.state.CaptureResult
import app.usecase.RequestBuilder
import java.util.concurrent.Executor

/** Controls a bound camera on its [executor]: zoom requests, zoom state, capture session. */
class CameraController(private val executor: Executor, maxZoomRatio: Float) {
    val cameraControl = ZoomControl(maxZoomRatio)
    val processor = Processor(this)
    val completerRef = Session()
    @Volatile var isActive = false
    private val zoomState = MutableLiveData<Any?>(CaptureResult.fromControl(cameraControl))
    val info = CameraInfo(zoomState)

    /** Sets the zoom state's value; called on the main thread. */
    fun publish(result: CaptureResult) = zoomState.setValue(result)

    fun setZoomRatio(ratio: Float) = Completer().also {
        executor.execute(DispatchRunnable(this, it, RequestBuilder(ratio), 17))
    }
}

package app.control

import androidx.lifecycle.LiveData

/** What the camera reports: its zoom state. */
class CameraInfo(private val zoom: LiveData<Any?>) {
    fun zoomState() = zoom
}

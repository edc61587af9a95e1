package app.control

import androidx.lifecycle.G_2

/** What the camera reports: its zoom state. */
class CameraInfo(private val zoom: G_2) {
    fun zoomState() = zoom
}

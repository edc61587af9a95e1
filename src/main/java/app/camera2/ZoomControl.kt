package app.camera2

/** The camera's zoom ratio within its range; callers lock on it. */
class ZoomControl(val maxZoomRatio: Float) {
    val minZoomRatio = 1f
    var zoomRatio = 1f
        private set

    fun setZoomRatio(ratio: Float) {
        zoomRatio = ratio.coerceIn(minZoomRatio, maxZoomRatio)
    }
}

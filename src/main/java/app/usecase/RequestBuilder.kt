package app.usecase

import app.config.MutableOptions
import app.impl.OptionsBundle

/** Builds a capture request setting the zoom ratio. */
class RequestBuilder(private val zoomRatio: Float) {
    fun build() = OptionsBundle.from(MutableOptions().apply { insertOption(ZOOM_RATIO, zoomRatio) })

    companion object {
        const val ZOOM_RATIO = "camera2.captureRequest.zoomRatio"
    }
}

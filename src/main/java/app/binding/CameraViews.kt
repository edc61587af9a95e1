package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import xyz.pellazo.exploratu.R

/** View binding of the capture screen. */
class CameraViews(@JvmField val root: FrameLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            CameraViews(inflater.inflate(R.layout.activity_ocr_capture, null, false) as FrameLayout)
    }
}

package app.currency

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import app.binding.CameraViews
import app.usecase.AnalysisUseCase
import java.util.Locale
import xyz.pellazo.exploratu.currencies.OcrCaptureActivity
import xyz.pellazo.exploratu.currencies.camera.GraphicOverlay

/** Puts a price tag with the converted price over each price found in a frame. */
class CameraFrameListener(
    private val analysis: AnalysisUseCase,
    private val views: CameraViews,
    private val priceTag: Bitmap,
    private val activity: OcrCaptureActivity,
    isDarkMode: Boolean,
) {
    private val textColor = if (isDarkMode) Color.WHITE else Color.BLACK

    fun onPrices(prices: List<Pair<Double, Rect>>) {
        // Frames taken while zooming or after the camera closed are not drawn.
        if (activity.isZooming || !analysis.isActive) return
        val graphics = prices.mapNotNull { (amount, box) ->
            activity.convert(amount)?.let {
                val text = String.format(Locale.getDefault(), "%.2f %s", it, activity.targetCurrency)
                GraphicOverlay.Graphic(priceTag, box, text, textColor)
            }
        }
        val overlay = views.graphicOverlay
        synchronized(overlay.lock) {
            overlay.graphics.clear()
            overlay.graphics.addAll(graphics)
        }
        overlay.postInvalidate()
    }
}

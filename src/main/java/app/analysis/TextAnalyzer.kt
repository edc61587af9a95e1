package app.analysis

import android.content.Context
import android.graphics.Rect
import app.currency.CameraFrameListener
import standin.camera.Frame
import standin.camera.TextRecognizer
import java.text.NumberFormat
import java.text.ParsePosition
import xyz.pellazo.exploratu.currencies.camera.GraphicOverlay

/** Reads a frame's text and passes the prices found in it, with their boxes, to the listener. */
class TextAnalyzer(context: Context, private val overlay: GraphicOverlay, private val listener: CameraFrameListener) {
    private val format = NumberFormat.getNumberInstance(context.resources.configuration.locales[0])

    fun analyze(frame: Frame) {
        overlay.setImageSourceInfo(frame.width, frame.height)
        val prices = ArrayList<Pair<Double, Rect>>()
        for (block in TextRecognizer.process(frame)) {
            for (match in PRICE.findAll(block.text)) {
                format.parse(match.value, ParsePosition(0))?.let { prices += it.toDouble() to block.box }
            }
        }
        listener.onPrices(prices)
    }

    private companion object {
        /** A number with two decimals, digits grouped by the locale's separators. */
        val PRICE = Regex("""(?<![\d.,])\d+(?:[.,]\d{3})*[.,]\d{2}(?![\d.,])""")
    }
}

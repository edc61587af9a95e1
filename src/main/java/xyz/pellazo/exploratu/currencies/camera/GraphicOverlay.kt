/*
 * Scales each graphic's box from the camera image size to the view size and draws its price tag
 * stretched to that rect with centered text. All drawing state sits under lock.
 */
package xyz.pellazo.exploratu.currencies.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Draws graphics placed in camera frame coordinates over the preview, mirrored for a front camera. */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Writers to graphics must hold this lock too, since onDraw iterates the list under it.
     */
    val lock = Any()
    val graphics = ArrayList<Graphic>()
    private var cameraFacing = 1
    private var imageWidth = 0
    private var imageHeight = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** 0 front (mirrored), 1 back. */
    fun setCameraFacing(facing: Int) {
        synchronized(lock) { cameraFacing = facing }
        postInvalidate()
    }

    /**
     * Does not invalidate, so the new size shows on the next redraw.
     */
    fun setImageSourceInfo(width: Int, height: Int) {
        synchronized(lock) {
            imageWidth = width
            imageHeight = height
        }
    }

    override fun onDraw(canvas: Canvas) {
        synchronized(lock) {
            if (imageWidth == 0 || imageHeight == 0) return
            val sx = width.toFloat() / imageWidth
            val sy = height.toFloat() / imageHeight
            for (g in graphics) {
                // Front camera mirrors: with width 1080, sx 2.25 and box 100..200, left is 1080 -
                // 450 = 630 and right 855; back gives 225..450.
                val left = if (cameraFacing == 0) width - g.box.right * sx else g.box.left * sx
                val rect = RectF(left, g.box.top * sy, left + g.box.width() * sx, g.box.bottom * sy)
                canvas.drawBitmap(g.priceTag, null, rect, null)
                paint.color = g.textColor
                paint.textSize = rect.height() / 2
                // Lowering the baseline by a third of the text size roughly centers the glyphs
                // vertically.
                canvas.drawText(g.text, rect.centerX(), rect.centerY() + paint.textSize / 3, paint)
            }
        }
    }

    /** A price tag image with a text over it. */
    class Graphic(val priceTag: Bitmap, val box: Rect, val text: String, val textColor: Int)
}

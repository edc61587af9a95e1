/*
 * Hands every touch to a scale gesture detector and returns the detector's result as whether the
 * touch was consumed.
 */
package app.currency

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Kind 0: feeds touches to a scale gesture detector. */
class PinchTouchListener(private val detector: ScaleGestureDetector, kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = detector.onTouchEvent(event)
}

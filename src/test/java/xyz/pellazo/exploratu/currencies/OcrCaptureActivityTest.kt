/*
 * Tests OcrCaptureActivity: camera binding, price recognition drawn on the overlay, pinch zoom,
 * and a failed rebind. start() waits for the database seeding and then for the activity's rates.
 * scan() sends a fake camera frame and waits on the camera executor before reading the overlay
 * graphics. pinch() builds two-pointer touch events for the zoom gesture.
 */
package xyz.pellazo.exploratu.currencies

import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.binding.CameraViews
import app.dispatch.DispatchRunnable
import app.state.CaptureResult
import app.usecase.CameraSelectorHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.ui.screens.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import xyz.pellazo.exploratu.ExploratuApplication
import xyz.pellazo.exploratu.currencies.data.RatesDao
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.camera.CameraDevice
import standin.camera.Frame
import standin.camera.TextBlock
import xyz.pellazo.exploratu.R
import xyz.pellazo.exploratu.currencies.camera.GraphicOverlay

@RunWith(RobolectricTestRunner::class)
class OcrCaptureActivityTest {
    /** Opens the app's database (seeding its bundled rates: USD 1.08, EUR 1), then starts the screen until they reach it. */
    private fun start(): OcrCaptureActivity {
        val app = (RuntimeEnvironment.getApplication() as ExploratuApplication).generatedComponent() as AppComponent
        (app.ratesDaoProvider.get() as RatesDao).exchanges()
        // Joins every child job of the app's coroutine scope, so seeding has finished before the
        // activity reads rates.
        runBlocking { (app.coroutineScopeProvider.get() as CoroutineScope).coroutineContext.job.children.toList().joinAll() }
        return Robolectric.buildActivity(OcrCaptureActivity::class.java).setup().get().also {
        // Up to 200 rounds of idle plus 25 ms, stopping as soon as the activity's rates are
        // non-empty.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (it.rates.isNotEmpty()) break
            Thread.sleep(25)
        }
        }
    }

    private fun scan(activity: OcrCaptureActivity, vararg texts: String): List<GraphicOverlay.Graphic> {
        // Each text becomes a text block with the same 100 by 50 bounds, in a 640 by 480 frame
        // sent to the first camera.
        CameraDevice.cameras[0].deliver(Frame(640, 480, texts.map { TextBlock(it, Rect(0, 0, 100, 50)) }))
        // Blocks until the executor has run this empty task. On an executor that runs tasks in
        // order, the frame queued before it has then been processed.
        activity.cameraExecutor.submit {}.get()
        return activity.requireViewById<GraphicOverlay>(R.id.graphicOverlay).graphics
    }

    private fun pinch(view: View, action: Int, span: Float) {
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        // The two pointers sit span apart, centred on x = 400. A span of 200 puts them at x 300
        // and 500.
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 400f + (it - 0.5f) * span; y = 300f } }
        // ACTION_DOWN carries only the first pointer. Every later event carries both.
        val count = if (action == MotionEvent.ACTION_DOWN) 1 else 2
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun bindsCameraAndDrawsConvertedPricesOnTheLightTag() {
        val activity = start()
        assertNotNull(activity.camera)
        assertEquals(1f, (activity.zoomState!!.value as CaptureResult).zoomRatio)
        assertTrue(ShadowLog.getLogsForTag("SurfaceViewImpl").any { it.msg == "Wait for new Surface creation." })

        val graphics = scan(activity, "Total 12.50", "Aisle 12")
        // "Aisle 12" gives no graphic. "Total 12.50" converts with USD 1.08 and EUR 1: 12.50 /
        // 1.08 = 11.574, shown as "11.57 EUR".
        assertEquals(listOf("11.57 EUR"), graphics.map { it.text })
        assertEquals(96, graphics[0].priceTag.width)
        assertEquals(Color.BLACK, graphics[0].textColor)
        // With no rates, a price still produces no graphic.
        activity.rates = emptyMap()
        assertEquals(0, scan(activity, "9.99").size)
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModePicksTheDarkTag() {
        // The night qualifier must select the dark tag: wider and with white text.
        val graphic = scan(start(), "12.50")[0]
        assertEquals(100, graphic.priceTag.width)
        assertEquals(Color.WHITE, graphic.textColor)
    }

    @Test
    fun pinchZoomsAndAFailedBindingKeepsCameraAndZoom() {
        val activity = start()
        val preview = activity.requireViewById<View>(R.id.previewView)
        pinch(preview, MotionEvent.ACTION_DOWN, 200f)
        // The second pointer's index is shifted into the action, making this the pointer-down of
        // pointer 1.
        pinch(preview, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f)
        pinch(preview, MotionEvent.ACTION_MOVE, 300f)
        pinch(preview, MotionEvent.ACTION_MOVE, 600f)
        assertTrue(activity.isZooming)
        shadowOf(Looper.getMainLooper()).idle()
        // Idle lets the posted zoom work land. The expected 2 is the 600/300 ratio of the last two
        // spans, starting from zoom 1.
        assertEquals(2f, (activity.zoomState!!.value as CaptureResult).zoomRatio)

        val camera = activity.camera
        val zoomState = activity.zoomState
        val views = CameraViews.inflate(activity.layoutInflater)
        // Runs a rebind that fails. The same camera and zoom state objects must survive, and the
        // failure must be logged under the activity's tag.
        DispatchRunnable(activity, views, CameraSelectorHolder(0), 8).run()
        assertSame(camera, activity.camera)
        assertSame(zoomState, activity.zoomState)
        assertTrue(ShadowLog.getLogsForTag(activity.tag).any { it.msg == "Use case binding failed" })
    }
}

package metrics

import android.app.Activity
import android.view.Window
import java.lang.ref.WeakReference

/** Counts the frames reported by the windows of the tracked activities. */
class FrameMetricsTracker {
    @JvmField
    val activityRefs = ArrayList<WeakReference<Activity>>()

    @JvmField
    var frames = 0

    @JvmField
    val frameListener = Window.OnFrameMetricsAvailableListener { _, _, _ -> frames++ }
}

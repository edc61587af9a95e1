package windowcompat

import android.view.View

/** A window insets controller before API 30, working through the view's system UI flags. */
class FallbackController(@JvmField val view: View?, @JvmField val flags: Int)

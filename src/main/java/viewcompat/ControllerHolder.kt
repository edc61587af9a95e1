package viewcompat

import android.view.View
import android.view.WindowInsetsController

/** The parts of a window insets controller on API 30+: the platform controller, or the view to reach it. */
class ControllerHolder(@JvmField var view: View?, @JvmField val flags: Int) {
    @JvmField
    var controller: WindowInsetsController? = null
}

/*
 * Compat view helpers: a weak-keyed registry that lets views be garbage collected, and window
 * insets dispatch through ViewCompat.
 */
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

object ViewHelper {
    /** Views the compat layer keeps state for. */
    @JvmField
    val viewRegistry = WeakHashMap<View, Any>()

    @JvmStatic
    fun dispatchInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper =
        ViewCompat.dispatchApplyWindowInsets(view, insets)
}

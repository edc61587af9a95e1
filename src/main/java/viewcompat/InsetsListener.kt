package viewcompat

import android.view.View

/** Applies window insets to a view and returns what is left for the views below it. */
interface InsetsListener {
    fun onApplyWindowInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper
}

package recycler

import android.view.View

/** Vertical bounds of a layout's children and of the layout itself, for visibility checks. */
interface BoundsCallback {
    fun getChildAt(index: Int): View

    fun getChildCount(): Int

    fun getOffset(): Int

    fun getChildTop(view: View?): Int

    fun getChildBottom(view: View?): Int
}

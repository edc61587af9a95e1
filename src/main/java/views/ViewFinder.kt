package views

import android.view.View

object ViewFinder {
    /** The descendant of [root] with [id], or null. */
    @JvmStatic
    fun find(root: View, id: Int): View? = root.findViewById(id)
}

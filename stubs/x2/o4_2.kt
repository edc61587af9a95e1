// Stand-in for view binding's child lookup: the descendant of a view with an id, or null.
package x2

import android.view.View

object o4_2 {
    @JvmStatic
    fun <T : View> a(root: View, id: Int): T? = root.findViewById(id)
}

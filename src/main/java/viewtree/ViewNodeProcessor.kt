package viewtree

import android.view.View
import org.json.JSONObject

/** Turns views into JSON nodes: a group's children through a traversal strategy, and each view's bounds. */
interface ViewNodeProcessor {
    fun traverseChildren(root: View?, callback: JSONObject?, strategy: TraversalCallback?, byZOrder: Boolean, ignoreWebView: Boolean)

    fun getViewBounds(view: View?): JSONObject
}

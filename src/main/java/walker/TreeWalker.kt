package walker

import android.view.View
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import viewtree.TraversalCallback
import viewtree.ViewNodeProcessor

/** Walks a view tree into JSON: each child becomes a node (id, bounds, children) in its parent's "children". */
class TreeWalker(private val byZOrder: Boolean) : TraversalCallback {
    fun visitChild(view: View, processor: ViewNodeProcessor, parent: JSONObject?, ignoreWebView: Boolean) {
        if (ignoreWebView && view is WebView) return
        val node = JSONObject().put("id", view.id).put("bounds", processor.getViewBounds(view))
        if (parent != null) {
            (parent.optJSONArray("children") ?: JSONArray().also { parent.put("children", it) }).put(node)
        }
        processor.traverseChildren(view, node, this, byZOrder, ignoreWebView)
    }
}

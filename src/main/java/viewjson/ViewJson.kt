/*
 * Builds a JSON object of a view's x, y, width and height.
 */
package viewjson

import org.json.JSONObject

object ViewJson {
    @JvmStatic
    fun bounds(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}

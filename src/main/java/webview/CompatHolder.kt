package webview

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * Holds a compat wrapper's parts: a capture session with its handler below API 28, or, for a web
 * message port, the boundary [port].
 */
class CompatHolder(@JvmField val first: Any?, @JvmField val second: Any?) {
    @JvmField
    var port: WebMessagePortBoundaryInterface? = null
}

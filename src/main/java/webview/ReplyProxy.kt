package webview

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** The peer of a script's reply proxy, through which a message listener answers. */
class ReplyProxy(@JvmField val boundary: JsReplyProxyBoundaryInterface)

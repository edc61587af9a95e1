package peer

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import webview.ReplyProxy
import java.util.concurrent.Callable

/** Creates the peer of a boundary object; kind 3 makes a script reply proxy's peer. */
class PeerCreator(private val boundary: Any?, kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary as JsReplyProxyBoundaryInterface)
}

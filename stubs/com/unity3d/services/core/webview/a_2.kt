// Stands for Unity Ads' receiver of web messages from its ad web view: a plain stand-in that drops them.
package com.unity3d.services.core.webview

import android.net.Uri
import android.webkit.WebView
import messages.PortMessage
import webview.ReplyProxy

open class a_2 {
    open fun a(view: WebView?, message: PortMessage, origin: Uri?, isMainFrame: Boolean, reply: ReplyProxy) {}
}

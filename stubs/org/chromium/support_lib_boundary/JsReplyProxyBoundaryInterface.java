// Stands for androidx.webkit's WebView boundary (not served): the proxy that replies to a script.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}

// Stands for androidx.webkit's WebView boundary (not served): a message port passed with a message.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}

// Stand-in for the future resolver handed the completer (kind 3: it becomes the DelegatingFuture's listener).
package r4

import app.async.DelegatingFuture

class c_2(private val target: Any, kind: Int) {
    fun a(completer: Q.i_2) {
        (target as DelegatingFuture).listener = completer
    }
}

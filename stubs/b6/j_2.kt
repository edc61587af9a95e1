// Stand-in for kotlinx's CancellableContinuation (a): resumeWith, e cancels, c resumes with Unit in a dispatcher.
package b6

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.Continuation

class j_2(@JvmField val a: CancellableContinuation<Any?>) : Continuation<Any?> by a {
    fun e(cause: Throwable) = a.cancel(cause)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun c(context: c6.d_2) = with(a) { context.a.resumeUndispatched(Unit) }
}

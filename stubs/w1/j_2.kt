// Stand-in for WorkManager's SettableFuture: j sets the value, l completes it from another future.
package w1

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class j_2 : Q.i_2() {
    fun j(value: Any?) = complete(value)

    fun l(future: r3.b_2) = future.a({
        try {
            complete(future.get())
        } catch (e: ExecutionException) {
            completeExceptionally(e.cause)
        } catch (e: CancellationException) {
            cancel(false)
        }
    }, r2.f_2.a())
}

// Stand-in for the listener (kind 1) that completes a TransformingFuture from its output future.
package r3

import app.async.FutureResults
import app.async.TransformingFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class a_2(private val future: TransformingFuture, private val output: b_2, kind: Int, flag: Boolean) : Runnable {
    override fun run() {
        try {
            future.listener.c(FutureResults.getUninterruptibly(output))
        } catch (e: CancellationException) {
            future.cancel(false)
        } catch (e: ExecutionException) {
            future.listener.b(e.cause)
        } finally {
            future.resultFuture = null
        }
    }
}

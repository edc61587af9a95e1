/*
 * Tests DelegatingFuture, TransformingFuture and DispatchRunnable. The three helpers give each
 * test an input future that is already settled or still open. TransformingFuture is driven by
 * calling run directly, so the tests can check its state before and after the transform step.
 * DispatchRunnable is run twice: once against a FutureCallback, and once against a coroutine
 * continuation resumed inside runBlocking.
 */
package app.async

import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.*
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class FuturesTest {
    private fun done(v: Any?) = Q.i_2().apply { c(v) }
    private fun failed(e: Throwable) = Q.i_2().apply { b(e) }
    private fun cancelled() = Q.i_2().apply { cancel(true) }

    @Test
    fun delegatingFuture() {
        val inner = Q.i_2()
        val f = DelegatingFuture.wrap(inner)
        // wrap must return an existing DelegatingFuture as it is rather than nesting it.
        assertSame(f, DelegatingFuture.wrap(f))
        var heard = false
        f.a({ heard = true }, r2.f_2.a())
        inner.c(7)
        // The listener registered on the wrapper must fire once the inner future is completed with
        // 7, and the wrapper then yields that value.
        assertTrue(heard && f.isDone && f.get(1, SECONDS) == 7)
        assertTrue(DelegatingFuture(Q.i_2()).run { cancel(false) && isCancelled })
        val own = DelegatingFuture()
        own.listener.c("x")
        assertEquals("x", own.get())
    }

    @Test
    fun transformingFuture() {
        val triple = FutureFunction { done((it as Int) * 3) }
        val t = TransformingFuture(triple, done(2))
        // Nothing runs the transform until run is called, so a short timed get has to time out
        // first.
        assertThrows(TimeoutException::class.java) { t.get(20, TimeUnit.MILLISECONDS) }
        t.run()
        assertEquals(6, t.get())
        val e = Exception()
        val f = TransformingFuture(triple, failed(e)).apply { run() }
        assertSame(e, assertThrows(ExecutionException::class.java) { f.get() }.cause)
        // A failed input passes its original cause through, and a cancelled input leaves the
        // transform cancelled.
        assertTrue(TransformingFuture(triple, cancelled()).apply { run() }.isCancelled)
        val input = Q.i_2()
        TransformingFuture(triple, input).cancel(true)
        assertTrue(input.isCancelled)
        val out = Q.i_2()
        val w = TransformingFuture({ out }, done(1))
        // The waiter blocks on another thread. It can only see late if get keeps waiting on the
        // future returned by the function after run has finished.
        val waiter = Executors.newSingleThreadExecutor().submit<Any?> { w.get(5, SECONDS) }
        w.run()
        out.c("late")
        assertEquals("late", waiter.get())
        val out2 = Q.i_2()
        assertTrue(TransformingFuture({ out2 }, done(1)).apply { run() }.cancel(true) && out2.isCancelled)
    }

    @Test
    fun callbackAndContinuation() {
        val got = mutableListOf<Any?>()
        val cb = object : FutureCallback {
            override fun onSuccess(result: Any?) { got += result }
            override fun onFailure(t: Throwable) { got += t }
        }
        val e = Exception()
        val ok = done(1)
        // Its get throws an ExecutionException with a null cause, so the dispatcher must hand that
        // exception itself to onFailure.
        val noCause = object : Future<Any?> by ok { override fun get(): Any? = throw ExecutionException(null as Throwable?) }
        listOf(ok, failed(e), noCause, cancelled()).forEach { DispatchRunnable(it, 0, cb).run() }
        assertEquals(listOf(1, e), got.take(2))
        assertTrue(got[2] is ExecutionException && got[3] is CancellationException)
        assertEquals("DispatchRunnable,$cb", DispatchRunnable(ok, 0, cb).toString())

        var k: CancellableContinuation<Any?>? = null
        // Keeps the continuation in k so the test can check afterwards whether a failed or
        // cancelled input cancelled it.
        fun await(f: r3.b_2) = runBlocking {
            suspendCancellableCoroutine { k = it; DispatchRunnable(it, 22, f).run() }
        }
        assertEquals(5, await(done(5)))
        assertThrows(IllegalStateException::class.java) { await(failed(IllegalStateException())) }
        // A failure resumes the continuation with the exception but does not cancel it.
        assertFalse(k!!.isCancelled)
        assertThrows(CancellationException::class.java) { await(cancelled()) }
        assertTrue(k!!.isCancelled)
    }
}

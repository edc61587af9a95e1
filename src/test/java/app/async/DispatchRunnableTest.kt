/*
 * Runs DispatchRunnable under Robolectric across its kinds. The run helper builds one with a
 * target, an int kind and an argument and runs it on the calling thread. Each test then checks
 * what that kind leaves on the objects it was given. failure takes the cause of what a task's g
 * throws, and logged searches the FA log tag for a message prefix.
 */
package app.async

import C2.*
import android.app.Activity
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.Typeface
import android.os.RemoteException
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import java.lang.ref.ReferenceQueue
import java.util.concurrent.*
import java.util.function.Consumer
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun run(a: Any?, kind: Int, t: Any?) = DispatchRunnable(a, kind, t).run()
    private fun failure(t: G2.i_2) = runCatching { t.g() }.exceptionOrNull()?.cause
    private fun logged(msg: String) = ShadowLog.getLogsForTag("FA").any { it.msg.startsWith(msg) }

    @Test
    fun sequentialWorker() {
        val w = A3.o_2()
        val worker = DispatchRunnable(w)
        val seen = mutableListOf<Any>()
        // The first task interrupts the thread; the second must see the flag cleared, and the end
        // of run must restore it.
        w.Y.add { seen += worker.toString(); Thread.currentThread().interrupt() }
        w.Y.add { seen += Thread.currentThread().isInterrupted; throw RuntimeException("logged") }
        // A task queued while run drains still runs in the same call.
        w.Y.add { seen += "3"; w.Y.add { seen += "4" } }
        worker.run()
        assertTrue((seen[0] as String).startsWith("SequentialExecutorWorker{running="))
        assertEquals(listOf(false, "3", "4"), seen.drop(1))
        assertTrue(Thread.interrupted())
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString())
        w.Y.add { throw Error() }
        // An Error escapes run; afterwards Z is expected at 1 and b0 at 2.
        assertThrows(Error::class.java) { worker.run() }
        assertEquals(1, w.Z)
        assertEquals(2L, w.b0)
        // With Z set to 4, run leaves the new task queued.
        w.Z = 4
        w.Y.add {}
        worker.run()
        assertEquals(1, w.Y.size)
    }

    @Test
    fun taskCallbacks() {
        // Kind 9 on the application context fails the task with a NameNotFoundException cause.
        assertTrue(failure(G2.j_2().also { run(ctx, 9, it) }) is NameNotFoundException)

        // Kind 12 feeds the source task through continuation c into a fresh task, which takes the
        // source's value, failure or the continuation's own throw.
        fun then(task: G2.q_2, c: G2.m_2.Continuation) = G2.q_2().also { run(task, 12, G2.m_2(c, it)) }
        assertTrue(then(G2.q_2().apply { m() }) { fail() }.d)
        assertEquals(2, then(G2.q_2().apply { l(1) }) { it.g() as Int + 1 }.g())
        val e = Exception()
        assertSame(e, failure(then(G2.q_2().apply { k(e) }) { it.g() }))
        val bad = G2.g(Error())
        assertSame(bad, failure(then(G2.q_2()) { throw bad }))

        val done = G2.q_2().apply { l("r") }
        var heard: Any? = null
        // Kind 13 gives the listener the completed task itself, kind 14 its value.
        run(done, 13, G2.n_2(G2.d_2 { heard = it }))
        assertSame(done, heard)
        run(done, 14, G2.n_2(G2.f_2 { heard = it }))
        assertEquals("r", heard)

        // Kind 15 runs a Callable into the task: its value or exception passes through, while an
        // Error ends up as a RuntimeException cause.
        fun call(c: Callable<*>) = G2.q_2().also { run(it, 15, c) }
        assertEquals("v", call { "v" }.g())
        assertSame(e, failure(call { throw e }))
        assertTrue(failure(call { throw Error() }) is RuntimeException)

        val fg = w1.j_2()
        // Kind 24 copies the worker's foreground info result, 1, into fg.
        run(fg, 24, v1.l_2(object : androidx.work.ListenableWorker() { override fun getForegroundInfoAsync() = Q.i_2().apply { c(1) } }))
        assertEquals(1, fg.get())

        val holder = v2.l_2()
        // Kind 25 calls the lambda with an executor; the value it accepts reaches holder.c.
        run(holder, 25, v2.j_2 { o, ex -> ex.execute { o.accept("seen") } })
        assertEquals("seen", holder.c.get())

        val state = J3.a_2()
        val entry = B3.c_2(null, 0)
        // Kind 26 stores the supplier's state in the entry's Y.
        run(entry, 26, v2.O_2 { state })
        assertSame(state, entry.Y)
    }

    @Test
    fun measurementAndConsent() {
        val app = j0_2(ctx)
        val prefs = app.w.D()
        val latch = CountDownLatch(1)
        val task = object : n_2() { override fun c() = latch.countDown() }.apply { c = 5 }
        // Kind 2 runs the task, which counts down the latch and leaves c at 0 instead of 5.
        run(w0_2(), 2, task)
        assertTrue(latch.await(5, TimeUnit.SECONDS) && task.c == 0L)

        val sent = mutableListOf<Any?>()
        val client = app.r()
        // Records each call's arguments into sent and throws RemoteException for a negative id.
        client.b0 = object : E_2 {
            override fun v(id: Long, name: String?, className: String?, packageName: String) {
                if (id < 0) throw RemoteException()
                sent.addAll(listOf(id, name, className, packageName))
            }
            override fun a(metadata: C1_2) = "id:" + metadata.a
            override fun b(metadata: C1_2) { sent += metadata.a }
        }
        val pkg = ctx.packageName
        // Kind 3 hands the consumer "id:" plus the package name.
        run(com.google.android.gms.internal.measurement.V_2 { sent += it }, 3,
            com.google.android.gms.measurement.internal.AppMeasurementDynamiteService(app))
        assertEquals("id:$pkg", sent.removeAt(0))

        val store = m0_2.Store().apply { a["app"] = C1_2("app") }
        // Kind 4 writes property p only when the app name matches the store's entry; a null value
        // removes it.
        fun property(app: String, v: Any?) = run(e_2(app, "p", e_2.Value(v)), 4, m0_2(store))
        property("app", 1)
        property("x", 2)
        assertEquals(mapOf("p" to 1), store.p)
        property("app", null)
        assertTrue(store.p.isEmpty())

        val api = H0_2(app)
        val settings = app.o()
        settings.a["k"] = 1
        // Kind 5: after s1 one setting remains; after s2 they are cleared and n0 holds s2.
        run(api, 5, "s1")
        assertEquals(1, settings.a.size)
        run(api, 5, "s2")
        assertTrue(settings.a.isEmpty() && settings.n0 == "s2")

        // Kind 6 with false persists measurement_enabled as false.
        run(false, 6, api)
        assertFalse(prefs.getBoolean("measurement_enabled", true))

        fun dma() = prefs.getString("dma_consent_settings", null)
        // Kind 7 stores the 20:a consent string and sends the package; the later 30:b string is
        // refused and logged as lower precedence.
        run(p_2.b("20:a"), 7, api)
        assertEquals(listOf("20:a", pkg), listOf(dma(), sent.removeAt(0)))
        run(p_2.b("30:b"), 7, api)
        assertTrue(dma() == "20:a" && logged("Lower precedence consent source ignored"))

        // Kind 8 sends the screen's id, name, class and package; with no screen it sends 0 and
        // nulls.
        run(a1_2("Main", "M", 3), 8, client)
        run(null, 8, client)
        assertEquals(listOf(3L, "Main", "M", pkg, 0L, null, null, pkg), sent)
        run(a1_2(null, null, -1), 8, client)
        assertTrue(logged("Failed to send current screen to the service"))
        client.b0 = null
        run(null, 8, client)
        assertTrue(logged("Failed to send current screen to service"))

        val sig = mutableListOf<String>()
        val listener = object : b5.a_2 {
            override fun onSignalsCollected(signals: String) { sig += signals }
            override fun onSignalsCollectionFailed(error: String) { sig += "failed $error" }
        }
        val none = HashMap<String, String>()
        // Kind 18: a filled map reaches the listener as JSON, an error as a failure, an empty map
        // without error as an empty string.
        for ((map, error) in listOf(hashMapOf("a" to "1") to null, none to "err", none to null)) run(listener, 18, T6.a_2(map, 18, error))
        assertEquals(listOf("{\"a\":\"1\"}", "failed err", ""), sig)

        val m = h2.d_2()
        val calls = mutableListOf<Any?>()
        val cl = object : g2.c_2 {
            override fun l() = calls.isEmpty()
            override fun i(account: i2.i_2?, scopes: Set<*>?) { calls.add(account ?: scopes); if (calls.size > 2) throw SecurityException() }
            override fun b() = setOf("s")
            override fun c(reason: String) { calls += reason }
        }
        val conn = F3.u_2(m, h2.a_2(), cl).apply { d = object : i2.i_2 {}; e = setOf("x") }
        // Kind 20 passes a connection result code to the connection.
        val connected = { code: Int -> run(f2.b_2(code), 20, conn) }
        connected(0)
        assertTrue(calls.isEmpty())
        // With a tracker registered under conn.c, code 4 sets its Y to 4.
        val tracker = h2.m_2().also { m.j[conn.c] = it }
        connected(4)
        assertEquals(4, tracker.a!!.Y)
        // Three more code-0 results record the account, then b's scopes twice; the third throws
        // SecurityException, reported as the broker failure, and Y becomes 10.
        repeat(3) { connected(0) }
        assertEquals(listOf(conn.d, setOf("s"), setOf("s"), "Failed to get service from broker."), calls)
        assertEquals(10, tracker.a!!.Y)
    }

    @Test
    fun theRest() {
        val set = HashSet<F4.l_2>()
        val q = ReferenceQueue<Any>()
        var cleaned = 0
        // The first reference leaves the set before enqueueing, so kind 10 skips it; only the
        // second's action runs, making cleaned 1.
        F4.l_2(this, q, set) { cleaned += 10 }.apply { set.remove(this); enqueue() }
        F4.l_2(this, q, set) { cleaned++ }.enqueue()
        run(q, 10, set)
        assertEquals(1, cleaned)

        var released = 0
        val shared = L4.b_2 { released++ }.apply { b.set(2); c.set(true) }
        L4.b_2.i = false
        w2.n_2.X["k"] = 1
        val latch = G2.j_2()
        // Kind 11: the first run clears X and completes the latch with null; the second sets i,
        // calls the release action once and clears c.
        run(shared, 11, latch)
        assertTrue(w2.n_2.X.isEmpty() && !L4.b_2.i && shared.c.get() && latch.g() == null)
        run(shared, 11, G2.j_2())
        assertTrue(L4.b_2.i && released == 1 && !shared.c.get())

        assertThrows(IllegalStateException::class.java) {
            // Kind 16 resumes the continuation with the exception, which runBlocking rethrows.
            runBlocking { suspendCoroutine<Any?> { run(it, 16, IllegalStateException()) } }
        }

        var created = 0
        val callbacks = object : a0.c_2() {
            override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) { created++ }
        }
        ctx.registerActivityLifecycleCallbacks(callbacks)
        Robolectric.buildActivity(Activity::class.java).create()
        // Kind 17 unregisters the callbacks, so only the first activity creation counts.
        run(ctx, 17, callbacks)
        Robolectric.buildActivity(Activity::class.java).create()
        assertEquals(1, created)

        assertEquals(Unit, runBlocking {
            suspendCancellableCoroutine<Any?> { run(it, 19, Dispatchers.Unconfined) }
        })

        var font: Typeface? = null
        run(T3.c_2 { font = it }, 21, Typeface.DEFAULT)
        assertSame(Typeface.DEFAULT, font)

        val told = mutableListOf<Any?>()
        val inputs = List(2) { r1.c_2().apply { d = Consumer { told += it } } }
        // Kind 23 tells both inputs "met" and stores it in each input's b: four entries in all.
        run(inputs, 23, s1.d_2("met"))
        assertEquals(List(4) { "met" }, told + inputs.map { it.b })

        val worker = androidx.work.impl.workers.ConstraintTrackingWorker()
        val inner = Q.i_2()
        // Kind -1 ties the worker's future to inner, so completing inner with 3 completes it.
        run(inner, -1, worker)
        inner.c(3)
        assertEquals(3, worker.b0.get())
        val retry = androidx.work.impl.workers.ConstraintTrackingWorker().apply { Z = true }
        run(null, 99, retry)
        assertTrue(retry.b0.get() is l1.o_2)
    }
}

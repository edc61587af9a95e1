package app.async

import android.app.Activity
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.RemoteException
import android.util.Log
import C2.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.lang.ref.ReferenceQueue
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
        w.Y.add { seen += worker.toString(); Thread.currentThread().interrupt() }
        w.Y.add { seen += Thread.currentThread().isInterrupted; throw RuntimeException("logged") }
        w.Y.add { seen += "3"; w.Y.add { seen += "4" } }
        worker.run()
        assertTrue((seen[0] as String).startsWith("SequentialExecutorWorker{running="))
        assertEquals(listOf(false, "3", "4"), seen.drop(1))
        assertTrue(Thread.interrupted())
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString())
        w.Y.add { throw Error("stop") }
        assertThrows(Error::class.java) { worker.run() }
        assertEquals(1, w.Z)
        assertEquals(2L, w.b0)
        w.Z = 4
        w.Y.add {}
        worker.run()
        assertEquals(1, w.Y.size)
    }

    @Test
    fun taskCallbacks() {
        val gms = G2.j_2()
        run(ctx, 9, gms)
        assertTrue(failure(gms) is Exception)
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val ok = G2.j_2()
        run(ctx, 9, ok)
        assertNull(failure(ok))

        fun then(task: G2.q_2, c: G2.m_2.Continuation) = G2.q_2().also { run(task, 12, G2.m_2(c, it)) }
        assertTrue(then(G2.q_2().apply { m() }) { fail() }.d)
        assertEquals(2, then(G2.q_2().apply { l(1) }) { it.g() as Int + 1 }.g())
        val e = Exception()
        assertSame(e, failure(then(G2.q_2().apply { k(e) }) { it.g() }))
        val bad = G2.g(Error())
        assertSame(bad, failure(then(G2.q_2()) { throw bad }))

        val done = G2.q_2().apply { l("r") }
        var heard: Any? = null
        run(done, 13, G2.n_2(G2.d_2 { heard = it }))
        assertSame(done, heard)
        run(done, 14, G2.n_2(G2.f_2 { heard = it }))
        assertEquals("r", heard)

        val called = G2.q_2().also { run(it, 15, Callable { "v" }) }
        assertEquals("v", called.g())
        assertSame(e, failure(G2.q_2().also { run(it, 15, Callable { throw e }) }))
        assertTrue(failure(G2.q_2().also { run(it, 15, Callable { throw Error() }) }) is RuntimeException)

        val jm = w1.j_2()
        run(jm, 24, v1.l_2(object : androidx.work.ListenableWorker() {
            override fun getForegroundInfoAsync() = Q.i_2().apply { c("info") }
        }))
        assertEquals("info", jm.get())

        val holder = v2.l_2()
        run(holder, 25, v2.j_2 { o, ex -> ex.execute { o.accept("seen") } })
        assertEquals("seen", holder.c.get())

        val state = J3.a_2()
        val entry = B3.c_2(null, 0)
        run(entry, 26, v2.O_2 { state })
        assertSame(state, entry.Y)
    }

    @Test
    fun measurementAndConsent() {
        val app = j0_2(ctx)
        val prefs = app.w.D()
        val task = object : n_2() {
            val latch = CountDownLatch(1)
            override fun c() = latch.countDown()
        }
        task.c = 5
        run(w0_2(), 2, task)
        assertTrue(task.latch.await(5, TimeUnit.SECONDS))
        assertEquals(0L, task.c)

        val sent = mutableListOf<Any?>()
        val remote = object : E_2 {
            override fun v(id: Long, name: String?, className: String?, packageName: String) {
                if (id < 0) throw RemoteException()
                sent.addAll(listOf(id, name, className, packageName))
            }
            override fun a(metadata: C1_2) = "id:" + metadata.a
            override fun b(metadata: C1_2) { sent += metadata.a }
        }
        val client = app.r()
        client.b0 = remote
        val service = com.google.android.gms.measurement.internal.AppMeasurementDynamiteService(app)
        run(com.google.android.gms.internal.measurement.V_2 { sent += it }, 3, service)
        assertEquals("id:" + ctx.packageName, sent.removeAt(0))

        val store = m0_2.Store().apply { a["app"] = C1_2("app") }
        run(e_2("app", "p", e_2.Value(1)), 4, m0_2(store))
        run(e_2("x", "q", e_2.Value(2)), 4, m0_2(store))
        assertEquals(mapOf("p" to 1), store.p)
        run(e_2("app", "p", e_2.Value(null)), 4, m0_2(store))
        assertTrue(store.p.isEmpty())

        val api = H0_2(app)
        val settings = app.o()
        settings.a["k"] = 1
        run(api, 5, "s1")
        assertEquals(1, settings.a.size)
        run(api, 5, "s2")
        assertTrue(settings.a.isEmpty() && settings.n0 == "s2")

        run(false, 6, api)
        assertFalse(prefs.getBoolean("measurement_enabled", true))

        run(p_2.b("20:a"), 7, api)
        assertEquals("20:a", prefs.getString("dma_consent_settings", null))
        assertEquals(ctx.packageName, sent.removeAt(0))
        run(p_2.b("30:b"), 7, api)
        assertEquals("20:a", prefs.getString("dma_consent_settings", null))
        assertTrue(logged("Lower precedence consent source ignored"))
        app.e0.a += y_2.K0
        app.v = 241200
        run(p_2.b("10:c"), 7, api)
        assertEquals(listOf("10:c", ctx.packageName), listOf(prefs.getString("dma_consent_settings", null), sent.removeAt(0)))

        run(a1_2("Main", "M", 3), 8, client)
        run(null, 8, client)
        assertEquals(listOf(3L, "Main", "M", ctx.packageName, 0L, null, null, ctx.packageName), sent)
        run(a1_2(null, null, -1), 8, client)
        assertTrue(logged("Failed to send current screen to the service"))
        client.b0 = null
        run(null, 8, client)
        assertTrue(logged("Failed to send current screen to service"))

        val signals = mutableListOf<String>()
        val listener = object : b5.a_2 {
            override fun onSignalsCollected(signals0: String) { signals += signals0 }
            override fun onSignalsCollectionFailed(error: String) { signals += "failed $error" }
        }
        run(listener, 18, T6.a_2(hashMapOf("a" to "1"), 18, null))
        run(listener, 18, T6.a_2(HashMap<String, String>(), 18, "err"))
        run(listener, 18, T6.a_2(HashMap<String, String>(), 18, null))
        assertEquals(listOf("{\"a\":\"1\"}", "failed err", ""), signals)

        val m = h2.d_2()
        val key = h2.a_2()
        val tracker = h2.m_2()
        val calls = mutableListOf<Any?>()
        var signIn = true
        val cl = object : g2.c_2 {
            override fun l() = signIn
            override fun i(account: i2.i_2?, scopes: Set<*>?) { calls.add(account ?: scopes); if (calls.size > 2) throw SecurityException() }
            override fun b() = setOf("s")
            override fun c(reason: String) { calls += reason }
        }
        val conn = F3.u_2(m, key, cl).apply { d = object : i2.i_2 {}; e = setOf("x") }
        run(f2.b_2(0), 20, conn)
        assertTrue(calls.isEmpty())
        m.j[key] = tracker
        run(f2.b_2(4), 20, conn)
        assertEquals(4, tracker.a!!.Y)
        run(f2.b_2(0), 20, conn)
        signIn = false
        run(f2.b_2(0), 20, conn)
        run(f2.b_2(0), 20, conn)
        assertEquals(listOf(conn.d, setOf("s"), setOf("s"), "Failed to get service from broker."), calls)
        assertEquals(10, tracker.a!!.Y)
    }

    @Test
    fun theRest() {
        val set = HashSet<F4.l_2>()
        val q = ReferenceQueue<Any>()
        var cleaned = 0
        val gone = F4.l_2(this, q, set) { cleaned += 10 }
        set.remove(gone)
        gone.enqueue()
        F4.l_2(this, q, set) { cleaned++ }.enqueue()
        run(q, 10, set)
        assertEquals(1, cleaned)

        var released = 0
        val shared = L4.b_2 { released++ }.apply { b.set(2); c.set(true) }
        L4.b_2.i = false
        w2.n_2.X["k"] = 1
        val latch = G2.j_2()
        run(shared, 11, latch)
        assertTrue(w2.n_2.X.isEmpty() && !L4.b_2.i && shared.c.get() && latch.g() == null)
        run(shared, 11, G2.j_2())
        assertTrue(L4.b_2.i && released == 1 && !shared.c.get())
        assertThrows(IllegalStateException::class.java) { run(shared, 11, G2.j_2()) }

        val boom = IllegalStateException("boom")
        val thrown = assertThrows(IllegalStateException::class.java) {
            runBlocking { suspendCoroutine<Any?> { run(I5.d_2(it), 16, boom) } }
        }
        assertEquals("boom", thrown.message)

        var created = 0
        val callbacks = object : a0.c_2() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) { created++ }
        }
        ctx.registerActivityLifecycleCallbacks(callbacks)
        Robolectric.buildActivity(Activity::class.java).create()
        run(ctx, 17, callbacks)
        Robolectric.buildActivity(Activity::class.java).create()
        assertEquals(1, created)

        assertEquals(Unit, runBlocking {
            suspendCancellableCoroutine<Any?> { run(b6.j_2(it), 19, c6.d_2(Dispatchers.Unconfined)) }
        })

        var font: Typeface? = null
        run(T3.c_2 { font = it }, 21, Typeface.DEFAULT)
        assertSame(Typeface.DEFAULT, font)

        val told = mutableListOf<Any?>()
        val inputs = List(2) { r1.c_2().apply { d = Consumer { told += it } } }
        run(inputs, 23, s1.d_2("met"))
        assertEquals(List(4) { "met" }, told + inputs.map { it.b })

        val worker = androidx.work.impl.workers.ConstraintTrackingWorker()
        val inner = Q.i_2()
        run(inner, -1, worker)
        inner.c(3)
        assertEquals(3, worker.b0.get())
        val retry = androidx.work.impl.workers.ConstraintTrackingWorker().apply { Z = true }
        run(null, 99, retry)
        assertTrue(retry.b0.get() is l1.o_2)
    }
}

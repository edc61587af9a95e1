/*
 * Drives DispatchRunnable one case number at a time. Each test builds three arguments and runs the
 * case synchronously through run. It then checks the side effects on small fakes, Robolectric
 * shadows or real framework objects. Work goes either to a same-thread Executor, so it ends before
 * run returns, or to a single-thread pool that the test waits on. Each test creates its own
 * holders, completers and callbacks, so the tests share no state and can run in any order.
 */
package app.dispatch

import android.content.pm.ProviderInfo
import android.graphics.Typeface
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.core.provider.FontRequest
import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsLogger
import app.concurrent.Completer
import app.configs.FirelogThrottledFetchResponse
import app.control.CameraController
import app.core.Gate
import app.core.ResultCallback
import app.core.ViewRequest
import app.entries.EntryHandler
import app.emoji.InitCallback
import app.events.EventMessage
import app.events.Options
import app.events.Payload
import app.events.Timing
import app.http.AsyncCall
import app.http.CallbackDispatcher
import app.http.Response
import app.impl.LiveDataHolder
import app.impl.Observer
import app.impl.SessionCallback
import app.personalization.PersonalizationSource
import app.preview.SurfaceViewHolder
import app.startup.EmojiInitTask
import app.state.CaptureResult
import app.tasks.Task
import app.tasks.TaskCompleter
import app.transition.TransitionOwner
import app.transition.TransitionTask
import app.transport.Transport
import app.usecase.CameraException
import app.usecase.RequestBuilder
import app.usecase.SurfaceRequest
import com.google.android.gms.internal.measurement.J1_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Runs each submitted Runnable on the calling thread, so anything a case hands to it has
     * finished before run returns and the assertions can follow at once.
     */
    private val direct = Executor { it.run() }
    /**
     * Builds a fresh DispatchRunnable for every call. The last argument selects the behaviour, and
     * the three others are typed Any? so that each case can take its own kinds of arguments in the
     * order it expects.
     */
    private fun run(first: Any?, second: Any?, third: Any?, case: Int) = DispatchRunnable(first, second, third, case).run()

    /**
     * Records only failures and ignores a successful load, so the size of errors is the number of
     * failed attempts.
     */
    private class Failures : InitCallback {
        val errors = mutableListOf<Throwable>()
        override fun onLoaded(typeface: Typeface) {}
        override fun onFailure(t: Throwable) { errors += t }
    }

    @Test
    fun emojiFontFailsWithoutProviderElseLoads() {
        val request = FontRequest("fonts.test", "com.fonts", "emoji", listOf(listOf(byteArrayOf(1))))
        // A factory rather than one shared pool, because the first run shuts its executor down and
        // the second run needs a live one.
        val pool = { ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue()) }
        val none = Failures()
        val executor = pool()
        val task = EmojiInitTask(context, request)
        // With no provider registered for the request's authority, the failure callback gets the
        // fixed message and the executor passed in is shut down.
        run(task, none, executor, 0)
        assertEquals("EmojiCompat font provider not available on this device.", none.errors.single().message)
        assertTrue(executor.isShutdown)

        // Registers a provider whose package and authority match the FontRequest, so the lookup
        // that failed above now finds one.
        shadowOf(context.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            packageName = "com.fonts"; name = "Fonts"; authority = "fonts.test"
        })
        val loaded = Failures()
        val loader = pool()
        run(task, loaded, loader, 0)
        // awaitTermination returns true only after a shutdown once all work is done. This shows
        // the case shuts the pool down itself after running exactly one task. One failure is still
        // recorded on this path.
        assertTrue(loader.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(1, loader.completedTaskCount)
        assertEquals(1, loaded.errors.size)
    }

    @Test
    fun callableTaskGateAndEntry() {
        val completer = TaskCompleter()
        // Case 1 calls the Callable and passes the value of the Task it returns into the
        // completer's task.
        run(Callable { Task().apply { complete("rates") } }, direct, completer, 1)
        assertEquals("rates", completer.task.get())
        val failed = TaskCompleter()
        run(Callable<Task> { throw IllegalStateException("no task") }, direct, failed, 1)
        // An exception thrown by the Callable fails the completer's task. get rethrows it wrapped,
        // so the original message sits on the cause.
        assertEquals("no task", runCatching { failed.task.get() }.exceptionOrNull()!!.cause!!.message)

        val ran = mutableListOf<String>()
        val gate = Gate()
        // Case 2 runs the second argument when the gate is ready and the third otherwise. Calling
        // pick before and after setting isReady therefore records waiting, then ready.
        val pick = { run(gate, Runnable { ran += "ready" }, Runnable { ran += "waiting" }, 2) }
        pick()
        gate.isReady = true
        pick()
        assertEquals(listOf("waiting", "ready"), ran)

        val viewRequest = ViewRequest()
        // Case 3 copies the map entry into the request's attributes with its value turned into a
        // string, so 1 becomes "1".
        run(EntryHandler(), viewRequest, mapOf("k" to 1).entries.first(), 3)
        assertEquals(mapOf("k" to "1"), viewRequest.attributes)
    }

    @Test
    fun transitionEndsBeforeTheOwnerIsTold() {
        val parent = FrameLayout(context)
        val child = View(context).also(parent::addView)
        // While a view transition is running, removeView keeps the child's parent link, so
        // child.parent is still the FrameLayout until the transition ends.
        parent.startViewTransition(child)
        parent.removeView(child)
        // Starts as non-null so that the assertion also fails if the owner is never called.
        var parentWhenTold: Any? = parent
        run(parent, child, TransitionTask(TransitionTask.Runner(TransitionOwner { parentWhenTold = child.parent })), 4)
        // Null means case 4 ended the view transition, which cleared the parent, before it
        // notified the owner.
        assertNull(parentWhenTold)
    }

    @Test
    fun surfaceRequestDroppedOnPendingCloseElseStored() {
        val holder = SurfaceViewHolder(android.view.SurfaceView(context))
        val callback = ResultCallback {}
        // With pendingClose set, case 5 cancels the request, completes its completer with null and
        // clears the flag, storing nothing.
        holder.surfaceState.pendingClose = true
        val dropped = SurfaceRequest(Size(640, 480))
        run(holder, dropped, callback, 5)
        assertTrue(dropped.isCancelled)
        assertNull(dropped.completer.get())
        assertFalse(holder.surfaceState.pendingClose)

        val request = SurfaceRequest(Size(640, 480))
        // Once pendingClose is false, the request and callback are kept on the surface state, and
        // the request is neither cancelled nor completed.
        run(holder, request, callback, 5)
        assertSame(request, holder.surfaceState.request)
        assertSame(callback, holder.surfaceState.callback)
        assertFalse(request.isCancelled || request.completer.isDone)
    }

    interface Api {
        @GET("rates")
        fun rates(): Call<ResponseBody>
    }

    @Test
    fun httpDeliveryFailsCancelledCalls() {
        // A real Retrofit call that is never executed; only its cancelled state matters here.
        val call = AsyncCall(Retrofit.Builder().baseUrl("http://localhost/").build().create(Api::class.java).rates())
        val got = mutableListOf<Any>()
        val dispatcher = object : CallbackDispatcher {
            override fun onResponse(call: AsyncCall, response: Response<*>) { got += response }
            override fun onFailure(call: AsyncCall, t: Throwable) { got += t }
        }
        val response = Response.success("ok")
        // Case 6 hands the response to onResponse and case 7 hands the throwable to onFailure,
        // both through the wrapper built around the call.
        run(J1_2(call), dispatcher, response, 6)
        val error = IllegalStateException()
        run(J1_2(call), dispatcher, error, 7)
        // After cancelling, case 6 no longer delivers the response. Instead onFailure receives an
        // IOException with the message Canceled, which becomes got[2].
        call.call.cancel()
        run(J1_2(call), dispatcher, response, 6)
        assertSame(response, got[0])
        assertSame(error, got[1])
        assertEquals("Canceled", (got[2] as IOException).message)
    }

    @Test
    fun adErrorsReachTheirListeners() {
        val got = mutableListOf<String>()
        val load = object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {}
            override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) { got += "$placementId $error $message" }
        }
        val init = object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {}
            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) { got += "$error $message" }
        }
        // Case 9 reports a load failure to the listener held by the operation state, prefixed with
        // its placement id. Case 10 reports an initialization failure with only the error and the
        // message.
        run(LoadOperationState("video", load), UnityAds.UnityAdsLoadError.NO_FILL, "none", 9)
        run(init, UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, "down", 10)
        assertEquals(listOf("video NO_FILL none", "INTERNAL_ERROR down"), got)
    }

    @Test
    fun eventMessagesCarryOneFieldAndTheirOptions() {
        val sent = mutableListOf<Pair<EventMessage, Options>>()
        // Captures the message inside the builder handed to the transport, paired with the options
        // passed alongside it.
        val transport = Transport { builder, options -> sent += builder.instance as EventMessage to options }
        val payload = Payload()
        val timing = Timing()
        val options = Options()
        // Case 13 puts the payload into a new event message and case 15 puts in the timing. Each
        // message carries only that one field while the other stays null, and the options are
        // passed on unchanged.
        run(transport, payload, options, 13)
        run(transport, timing, options, 15)
        assertSame(payload, sent[0].first.payload)
        assertNull(sent[0].first.timing)
        assertSame(timing, sent[1].first.timing)
        assertSame(options, sent[1].second)
    }

    @Test
    fun inactiveZoomFailsElseProcessedThenSessionStarts() {
        // With a same-thread executor, the completers settle while run is still executing.
        val controller = CameraController(direct, 4f)
        val zoom = controller.info.zoomState()
        // Publishes a capture result so the zoom state has a value before any request arrives.
        controller.publish(CaptureResult(3f, 1f, 4f))
        val inactive = Completer()
        // While the controller is inactive, case 17 fails the completer with a CameraException and
        // leaves the zoom ratio at 1 rather than applying the requested 2.
        run(controller, inactive, RequestBuilder(2f), 17)
        assertEquals(1f, (zoom.value as CaptureResult).zoomRatio)
        assertEquals("Camera is not active.", (runCatching { inactive.get() }.exceptionOrNull()!!.cause as CameraException).message)

        val started = mutableListOf<Float>()
        val callback = SessionCallback { started += (zoom.value as CaptureResult).zoomRatio }
        // Case 16 adds the session callback to the registry held by completerRef. Adding it twice
        // still leaves one listener, so the duplicate is ignored.
        run(controller.completerRef, direct, callback, 16)
        run(controller.completerRef, direct, callback, 16)
        assertEquals(1, controller.completerRef.registry.listeners.size)
        controller.isActive = true
        val active = Completer()
        // Once the controller is active, a request for 9 completes with null and the session
        // callback fires once. The callback sees a ratio of 4, the value the controller was built
        // with, not 9.
        run(controller, active, RequestBuilder(9f), 17)
        assertNull(active.get())
        assertEquals(listOf(4f), started)
    }

    @Test
    fun personalizationLoggedOncePerChoice() {
        val events = mutableListOf<Pair<String, Bundle>>()
        val analytics = object : AnalyticsLogger {
            override fun logEvent(origin: String, name: String, params: Bundle) { events += name to params }
        }
        val source = PersonalizationSource(PersonalizationSource.Registrar(javax.inject.Provider { analytics }))
        val fetched = FirelogThrottledFetchResponse(
            JSONObject("""{"arm":{"choiceId":"c1","personalizationId":"p","group":"G"}}"""),
            JSONObject("""{"arm":"blue"}"""),
        )
        // Case 19 looks the key up in both JSON objects. The first call logs
        // personalization_assignment followed by _fpc. A repeat with the same choice id logs
        // nothing, and so does a key absent from the first object.
        run(source, "arm", fetched, 19)
        run(source, "arm", fetched, 19)
        run(source, "missing", fetched, 19)
        assertEquals(listOf("personalization_assignment", "_fpc"), events.map { it.first })
        val params = events[0].second
        // The parameters combine the key, its value in the second object and the first object's
        // fields, with arm_index set to -1.
        assertEquals(listOf("arm", "blue", "p", -1, "G"),
            listOf(params.getString("arm_key"), params.getString("arm_value"), params.getString("personalization_id"), params.getInt("arm_index"), params.getString("group")))
        assertEquals("c1", events[1].second.getString("_fpid"))
        // When the provider yields null, the source has no logger, so nothing is added and the
        // count stays at 2.
        run(PersonalizationSource(PersonalizationSource.Registrar(javax.inject.Provider<Any?> { null })), "arm", fetched, 19)
        assertEquals(2, events.size)
    }

    @Test
    fun liveDataObserversSwapped() {
        val holder = LiveDataHolder()
        val seen = mutableListOf<String>()
        val old = Observer { seen += "old $it" }
        // Case 20 removes the observer given as the second argument, if there is one, and attaches
        // the third; with null only the attach happens.
        run(holder, null, old, 20)
        run(holder, old, Observer { seen += "new $it" }, 20)
        holder.liveData.setValue(1)
        // Each observer is called once when attached, with the current null value. After the swap,
        // the new value 1 reaches only the new observer.
        assertEquals(listOf("old null", "new null", "new 1"), seen)
    }
}

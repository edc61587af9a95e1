/*
 * Runs one deferred action chosen by an integer case id, taking its inputs from three untyped
 * slots and casting each one to the type that case expects. The branches are independent and share
 * no state beyond the three arguments. A slot whose type does not fit its case fails with
 * ClassCastException when run is called. The cases cover font provider loading, task chaining,
 * surface and camera setup, HTTP callback delivery, event messages, session listener registration,
 * personalization logging and observer swapping. Any id outside the listed ones falls through to
 * the observer swap, and one case hands off to the private published helper.
 */
package app.dispatch

import app.analysis.TextAnalyzer
import app.analytics.AnalyticsCore
import app.analytics.AnalyticsLogger
import app.binding.CameraViews
import app.camera2.Session
import app.concurrent.Completer
import app.config.ConfigBuilder
import app.configs.FirelogThrottledFetchResponse
import app.control.CameraController
import app.control.ForwardingListener
import app.core.Gate
import app.core.ResultCallback
import app.core.ViewRequest
import app.currency.CameraFrameListener
import app.currency.LiveDataFallback
import app.currency.PinchTouchListener
import app.emoji.FontProvider
import app.emoji.InitCallback
import app.entries.EntryHandler
import app.events.Detail
import app.events.EventMessage
import app.events.Options
import app.events.Payload
import app.events.Timing
import app.executor.AnalyzerAdapter
import app.http.AsyncCall
import app.http.CallbackDispatcher
import app.http.Response
import app.impl.AnalysisConfig
import app.impl.ConfigUtil
import app.impl.LiveDataHolder
import app.impl.Observer
import app.impl.OptionsBundle
import app.impl.PreviewConfig
import app.impl.SessionCallback
import app.logging.Logger
import app.perf.SessionListener
import app.personalization.PersonalizationSource
import app.preview.SurfaceViewHolder
import app.preview.ZoomGestureListener
import app.provider.CameraProvider
import app.session.SessionCallbacks
import app.session.SessionHolder
import app.startup.EmojiInitTask
import app.state.CaptureResult
import app.tasks.Task
import app.tasks.TaskCompleter
import app.transition.TransitionOwner
import app.transition.TransitionTask
import app.transport.Transport
import app.usecase.AnalysisUseCase
import app.usecase.CameraException
import app.usecase.CameraSelectorHolder
import app.usecase.PreviewUseCase
import app.usecase.RequestBuilder
import app.usecase.SurfaceRequest
import xyz.pellazo.exploratu.currencies.OcrCaptureActivity
import xyz.pellazo.exploratu.currencies.camera.GraphicOverlay

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback

import androidx.lifecycle.LiveData
import androidx.lifecycle.Y_2

import com.google.android.gms.internal.measurement.J1_2
import com.google.firebase.perf.session.SessionManager
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred tasks, chosen by [caseId], on up to three arguments.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : Runnable {
    /**
     * run reads caseId once and executes exactly one branch; the slot casts at the top of each
     * branch sit outside any try, so a wrong slot type escapes run.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val task = first as EmojiInitTask
                val callback = second as InitCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A null provider is turned into a RuntimeException so it takes the same path
                    // as any other failure: the catch below reports it to the callback and shuts
                    // the executor down.
                    val provider = FontProvider.create(task.fontRequest)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    (provider.loader as FontLoaderState).let { loader ->
                        synchronized(loader.lock) {
                            // The executor is stored under the loader's own lock, and this happens
                            // before load is called on the next line.
                            loader.executor = executor
                        }
                    }
                    // Results come back through FontLoadListener, which is given both the callback
                    // and the executor.
                    provider.loader.load(FontLoadListener(callback, executor))
                } catch (t1: Throwable) {
                    // Every throwable here, the missing-provider case included, ends with a
                    // failure report followed by executor shutdown, so the executor takes no
                    // further work.
                    callback.onFailure(t1)
                    executor.shutdown()
                }
            }
            1 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val completer = third as TaskCompleter
                // Both the call and the cast of its result to Task sit inside the try, so a
                // callable that throws or returns something other than a Task fails the completer
                // instead of escaping run; a Throwable that is not an Exception still escapes.
                try {
                    (callable.call() as Task).addListener(executor, ForwardingListener(completer, 2))
                } catch (e: Exception) {
                    completer.fail(e)
                }
            }
            2 -> {
                val gate = first as Gate
                val resultRunnable = second as Runnable
                // Exactly one of the two runnables runs: second when the gate reports ready at
                // this moment, otherwise third; the gate is checked only once.
                if (gate.isReady) {
                    resultRunnable.run()
                } else {
                    (third as Runnable).run()
                }
            }
            3 -> {
                val handler = first as EntryHandler
                val request = second as ViewRequest
                val entry = third as Map.Entry<*, *>
                handler.handleEntry(request, entry)
            }
            4 -> {
                val viewGroup = first as ViewGroup
                val view = second as View
                val taskInfo = third as TransitionTask
                // The parent ends the view's transition before the owner is told, so
                // onTransitionEnd is reached only after endViewTransition has returned.
                viewGroup.endViewTransition(view)
                (taskInfo.runner.owner as TransitionOwner).onTransitionEnd(taskInfo)
            }
            5 -> {
                val surfaceViewHolder = first as SurfaceViewHolder
                val state = surfaceViewHolder.surfaceState
                // State is reset first, and pendingClose is read afterwards, so the branch below
                // sees the value that reset leaves in place.
                state.reset()
                val pendingClose = state.pendingClose
                val request = second as SurfaceRequest
                // A pending close consumes this request: the flag is cleared so the next request
                // is served normally, the request is cancelled, its completer finishes with null,
                // and nothing is stored in the state.
                if (pendingClose) {
                    state.pendingClose = false
                    request.cancel()
                    request.completer.complete(null)
                } else {
                    state.request = request
                    state.callback = third as ResultCallback
                    val size = request.size
                    state.size = size
                    // surfaceReady is cleared for the new request, and ensureSurface then decides
                    // whether the current Surface can serve it straight away.
                    state.surfaceReady = false
                    if (!state.ensureSurface()) {
                        Logger.log("SurfaceViewImpl", "Wait for new Surface creation.")
                        // When no usable Surface exists yet, the holder is resized to the
                        // requested width and height, and the request stays stored in state until
                        // a new Surface arrives.
                        state.host.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            6 -> {
                val call = (first as J1_2).Z as AsyncCall
                val canceled = call.call.isCanceled()
                val responseCallback = second as CallbackDispatcher
                // Cancellation takes priority over a delivered response: a canceled call reports
                // an IOException with the message Canceled, and the response in third is never
                // cast or passed on.
                if (canceled) {
                    responseCallback.onFailure(call, IOException("Canceled"))
                } else {
                    responseCallback.onResponse(call, third as Response<*>)
                }
            }
            7 -> {
                val call = (first as J1_2).Z as AsyncCall
                val responseCallback = second as CallbackDispatcher
                val throwable = third as Throwable
                // The throwable is passed on unchanged with no cancellation check, unlike the
                // response path above.
                responseCallback.onFailure(call, throwable)
            }
            8 -> {
                val ocrCaptureActivity: OcrCaptureActivity = first as OcrCaptureActivity
                val cameraViews = second as CameraViews
                val cameraSelector = third as CameraSelectorHolder
                // The provider is taken from the activity's future and cleared before the new use
                // cases are built.
                val cameraProvider = ocrCaptureActivity.cameraProviderFuture.get() as CameraProvider
                cameraProvider.clear()
                val previewBuilder = ConfigBuilder(4)
                val previewConfig = PreviewConfig(OptionsBundle.from(previewBuilder.options))
                // Each config is validated before a use case is created from it, here and again
                // for the analysis config below.
                ConfigUtil.validate(previewConfig)
                val preview = PreviewUseCase(previewConfig)
                preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR
                preview.setSurfaceProvider(cameraViews.previewView.surfaceProvider)
                // Only the night bits of uiMode are compared, so the other mode bits do not
                // matter. For example, uiMode 0x21 masks to 0x20, which equals UI_MODE_NIGHT_YES
                // and selects the dark asset.
                val isDarkMode = (ocrCaptureActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
                // use closes whichever asset stream was opened once decoding ends;
                // BitmapFactory.decodeStream returns null when the data cannot be decoded.
                val bitmap = (
                    if (isDarkMode) ocrCaptureActivity.assets.open("priceTag_material_dark.png")
                    else ocrCaptureActivity.assets.open("priceTag_material.png")
                ).use { BitmapFactory.decodeStream(it) }
                val overlay: GraphicOverlay = cameraViews.graphicOverlay
                overlay.setCameraFacing(1)
                // Existing graphics are cleared under the overlay's lock and a redraw is then
                // posted, so the overlay starts empty for this binding.
                synchronized(overlay.lock) {
                    overlay.graphics.clear()
                }
                overlay.postInvalidate()
                val analysisBuilder = ConfigBuilder(3)
                analysisBuilder.options.insertOption(AnalysisConfig.STRATEGY_OPTION, 0)
                val analysisConfig = AnalysisConfig(OptionsBundle.from(analysisBuilder.options))
                ConfigUtil.validate(analysisConfig)
                val imageAnalysis = AnalysisUseCase(analysisConfig)
                val cameraExecutor = ocrCaptureActivity.cameraExecutor
                val applicationContext = ocrCaptureActivity.applicationContext
                val frameListener = CameraFrameListener(imageAnalysis, cameraViews, bitmap, ocrCaptureActivity, isDarkMode)
                val analyzer = TextAnalyzer(applicationContext, overlay, frameListener)
                // The analyzer is installed under the use case's lock, and the holder's analyzer
                // and executor are assigned together inside the holder's own lock.
                synchronized(imageAnalysis.lock) {
                    val holder = imageAnalysis.analyzerHolder
                    val adapter = AnalyzerAdapter(analyzer, 1)
                    synchronized(holder.lock) {
                        holder.analyzer = adapter
                        holder.executor = cameraExecutor
                    }
                    // notifyActive runs only when no analyzer was set before. It runs before the
                    // new analyzer is recorded, because after that the field is no longer null.
                    if (imageAnalysis.analyzer == null) {
                        imageAnalysis.notifyActive()
                    }
                    imageAnalysis.analyzer = analyzer
                }
                // Binding and the gesture and zoom wiring after it share one try. Any Exception is
                // logged under the activity's tag and not rethrown, and camera, zoomState and
                // isZooming are then left unassigned.
                try {
                    ocrCaptureActivity.camera =
                        cameraProvider.bind(ocrCaptureActivity, cameraSelector, imageAnalysis, preview)
                    val scaleListener = ZoomGestureListener(ocrCaptureActivity, 1)
                    val detector = ScaleGestureDetector(ocrCaptureActivity, scaleListener)
                    cameraViews.previewView.setOnTouchListener(PinchTouchListener(detector, 0))
                    // When no camera was bound, or it yields no zoom state, a fallback LiveData is
                    // used, so zoomState is assigned in either case once binding succeeds.
                    val zoomState: LiveData<Any?> = ocrCaptureActivity.camera?.let { it.cameraInternal.info }?.zoomState()
                        ?: Y_2.i(LiveDataFallback(2, null))
                    ocrCaptureActivity.zoomState = zoomState
                    // isZooming is reset to false after each successful binding.
                    ocrCaptureActivity.isZooming = false
                } catch (e: Exception) {
                    Log.e(ocrCaptureActivity.tag, "Use case binding failed", e)
                }
            }
            // Cases 9 through 12 only cast their three slots and pass them, in order, to a static
            // helper; any further behaviour lives in that helper.
            9 -> {
                LoadOperationState.b(
                    first as LoadOperationState,
                    second as UnityAds.UnityAdsLoadError,
                    third as String?
                )
            }
            10 -> {
                SdkProperties.a(
                    first as IUnityAdsInitializationListener,
                    second as UnityAds.UnityAdsInitializationError,
                    third as String?
                )
            }
            11 -> {
                val webView = first as WebView
                val script = second as String
                val callback = third as ValueCallback<String?>
                WebView.a(webView, script, callback)
            }
            12 -> {
                SessionManager.b(
                    first as SessionManager,
                    second as Context,
                    third as SessionListener
                )
            }
            13 -> {
                val transport = first as Transport
                // Cases 13 to 15 each build a fresh message, set exactly one field from second,
                // and send the builder with the options from third.
                val builder = EventMessage.newBuilder()
                // ensureMutable comes before the setter, which writes into builder.instance
                // directly.
                builder.ensureMutable()
                EventMessage.setPayload(builder.instance as EventMessage, second as Payload)
                transport.send(builder, third as Options)
            }
            14 -> {
                val transport = first as Transport
                val builder = EventMessage.newBuilder()
                builder.ensureMutable()
                EventMessage.setDetail(builder.instance as EventMessage, second as Detail)
                transport.send(builder, third as Options)
            }
            15 -> {
                val transport = first as Transport
                val builder = EventMessage.newBuilder()
                builder.ensureMutable()
                EventMessage.setTiming(builder.instance as EventMessage, second as Timing)
                transport.send(builder, third as Options)
            }
            16 -> {
                val registry = (first as Session).registry
                val listeners = registry.listeners
                val listener = third as SessionCallback
                listeners.add(listener)
                // The listener is added to the list and also keyed to the executor from second, so
                // the registry keeps which executor belongs to each listener.
                registry.executors.put(listener, second as Executor)
            }
            17 -> {
                // Handled in published, which reads the same three slots with its own casts.
                published()
            }
            18 -> {
                SessionCallbacks.configure(
                    (first as SessionHolder).callback,
                    second as CameraCaptureSession,
                    third as Surface
                )
            }
            19 -> {
                val personalizationSource = first as PersonalizationSource
                val key = second as String?
                val config = third as FirelogThrottledFetchResponse
                val registrar = personalizationSource.registrar
                // Nothing is logged if no analytics core is available, if choices or arms are
                // empty, if key has no entry, or if choiceId is empty.
                val analyticsCore = registrar.provider.get() as AnalyticsCore?
                if (analyticsCore != null) {
                    val choices = config.choices
                    if (choices.length() >= 1) {
                        val arms = config.arms
                        if (arms.length() >= 1) {
                            // The same key selects both the choice here and arm_value from arms
                            // below; optString falls back to its default when arms lacks the key.
                            val choice = choices.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val assignments = registrar.assignments
                                    // Check and record happen under one lock on assignments, so
                                    // concurrent runs with the same key and choiceId log at most
                                    // once. A repeat of the recorded choiceId returns from run
                                    // with nothing logged: with k mapped to c1, choiceId c1
                                    // returns, while c2 replaces the entry and is logged.
                                    synchronized(assignments) {
                                        if (choiceId == assignments.get(key)) {
                                            return
                                        }
                                        assignments.put(key, choiceId)
                                    }
                                    // The bundles are built and logged after the assignments lock
                                    // is released.
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", arms.optString(key))
                                    bundle.putString(
                                        "personalization_id",
                                        choice.optString("personalizationId")
                                    )
                                    // armIndex falls back to -1 when the choice has no such field.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val analyticsLogger = analyticsCore as AnalyticsLogger
                                    analyticsLogger.logEvent("fp", "personalization_assignment", bundle)
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", choiceId)
                                    // A second event under the same origin carries only the
                                    // choiceId.
                                    analyticsLogger.logEvent("fp", "_fpc", bundle2)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any caseId not listed above, negative values included, lands here.
                val liveData: LiveData<Any?> = (first as LiveDataHolder).liveData
                val observer = second as Observer?
                if (observer != null) {
                    // The previous observer, when given, is removed before the new one is added,
                    // so it stops receiving updates from this LiveData. observeForever ignores
                    // lifecycle, so the new observer stays registered until it is removed.
                    liveData.removeObserver(observer)
                }
                liveData.observeForever(third as Observer)
            }
        }
    }

    private fun published() {
        val controller = first as CameraController
        val completer = second as Completer
        val request = third as RequestBuilder
        // An inactive controller does not process the request. Instead, zoom is set back to 1.0
        // and a snapshot is taken, both inside the control's lock so no other holder of that lock
        // can change the control between the two steps.
        if (!controller.isActive) {
            val captureResult = synchronized(controller.cameraControl) {
                controller.cameraControl.setZoomRatio(1.0f)
                CaptureResult.fromControl(controller.cameraControl)
            }
            // The snapshot is published outside the lock, and the completer is failed only
            // afterwards.
            controller.publish(captureResult)
            completer.fail(CameraException("Camera is not active."))
        } else {
            // The request is built and handed to the processor along with the completer, and
            // completerRef is started only after that hand-off.
            controller.processor.process(request.build(), completer)
            controller.completerRef.start()
        }
    }
}

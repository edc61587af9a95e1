/*
 * Packs many small deferred actions into one Runnable. run switches on kind and casts target and
 * argument to the types that case expects, so every construction must pair a kind with operands of
 * matching types. Kind 1 drains the task queue of an o_2 worker: it holds the lock Y only while
 * changing state and polling, and runs each task outside the lock. The other kinds complete
 * futures and callbacks, resume coroutines, update analytics consent or screen data, or finish a
 * connection callback. toString describes only kinds 0 and 1.
 */
package app.async;

import A3.o_2;

import C2.C1_2;
import C2.E_2;
import C2.F_2;
import C2.H0_2;
import C2.W_2;
import C2.a1_2;
import C2.c1_2;
import C2.d1_2;
import C2.j0_2;
import C2.m0_2;
import C2.p0_2;
import C2.p_2;
import C2.v0_2;
import C2.w0_2;
import C2.y_2;
import C2.z0_2;

import F4.l_2;

import G2.m_2;
import G2.n_2;
import G2.q_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import i2.B_2;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONObject;

import v2.O_2;
import v2.k_2;

import w2.t_2;
import w2.u_2;

/**
 * Runnable whose action is selected by {@code kind}; {@code target} and {@code argument} hold its operands.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * For kind 1 this holds the task currently running, or null between tasks, which toString
     * reports.
     */
    public Object argument;
    public Object target;

    /**
     * Kind 5 with no operands. argument must be set before run, because case 5 reads a field from
     * it.
     */
    public DispatchRunnable() {
        kind = 5;
    }

    public DispatchRunnable(Object argument, int kind, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * The boolean only selects this overload and is not stored. Note that target comes first here.
     */
    public DispatchRunnable(Object target, Object argument, int kind, boolean flag) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Kind 1: the worker that drains the queue of the given o_2.
     */
    public DispatchRunnable(o_2 queueWorker) {
        kind = 1;
        target = queueWorker;
    }

    /**
     * Holds lock Z while reading the f_2 callback in b0 and handing it the result of the G2.i_2 in
     * argument. It does nothing when no callback is set.
     */
    private void deliverResult() {
        synchronized (((n_2) target).Z) {
            G2.f_2 callback = (G2.f_2) ((n_2) target).b0;
            if (callback != null) {
                callback.f(((G2.i_2) argument).g());
            }
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. By toString's naming, Z is 1 IDLE,
     * 2 QUEUING, 3 QUEUED and 4 RUNNING. The first pass returns at once if Z is already 4;
     * otherwise it increments the counter b0 and sets Z to 4.
     */
    public void drainQueue() {
        boolean workerRunning = false;
        boolean interruptedDuringTask = false;

        try {
            while (true) {
                synchronized (((o_2) target).Y) {
                    // the first pass marks the worker as running, unless another worker already is
                    if (!workerRunning) {
                        int currentState = ((o_2) target).Z;
                        if (currentState == 4) {
                            return;
                        }

                        ((o_2) target).b0 += 1L;
                        ((o_2) target).Z = 4;
                        workerRunning = true;
                    }

                    // Polling and resetting Z to 1 happen under the same lock, so an empty queue
                    // and the idle state are always seen together.
                    argument = ((o_2) target).Y.poll();
                    if (argument == null) {
                        ((o_2) target).Z = 1;
                        return;
                    }
                }

                // Clears the interrupt flag before each task so that one task's interrupt does not
                // reach the next. The collected flag is restored in the outer finally.
                interruptedDuringTask |= Thread.interrupted();

                try {
                    ((Runnable) argument).run();
                } catch (RuntimeException ex) {
                    // A RuntimeException from a task is logged and draining goes on. An Error
                    // escapes to run, which resets the state.
                    o_2.d0.log(Level.SEVERE, "Exception while executing runnable " + argument, ex);
                } finally {
                    // Clearing argument lets toString report the worker state instead of a
                    // finished task.
                    argument = null;
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }

        }

    }

    public void run() {
        switch (this.kind) {
            case 0: {
                // Passes the outcome of the finished future in argument to the callback. The cause
                // of an ExecutionException goes to onFailure, or the exception itself when it has
                // no cause. Any RuntimeException or Error also goes to onFailure; otherwise the
                // value goes to onSuccess.
                FutureCallback callback = (FutureCallback) target;

                Object value;
                try {
                    value = FutureResults.getDone((Future) argument);
                } catch (ExecutionException e) {
                    Throwable throwable = e.getCause();
                    if (throwable == null) {
                        throwable = e;
                    }
                    callback.onFailure(throwable);
                    return;
                } catch (RuntimeException e2) {
                    callback.onFailure(e2);
                    return;
                } catch (Error e2) {
                    callback.onFailure(e2);
                    return;
                }
                callback.onSuccess(value);
                return;
            }

            // If an Error escapes the drain loop, Z is reset to 1 under the lock before
            // rethrowing. This keeps the worker from staying marked RUNNING with nothing draining
            // it.
            case 1:
                try {
                    drainQueue();
                    break;
                } catch (Error e) {
                    synchronized (((o_2) target).Y) {
                        ((o_2) target).Z = 1;
                    }
                    throw e;
                }
            // After b on the w0_2, this runnable is posted again through e().C when u_2.f() is
            // true. Otherwise c() runs only if the counter c was nonzero, and c is cleared first
            // so a repeat run does nothing.
            case 2: {
                ((w0_2) argument).b();

                if (u_2.f()) {
                    ((w0_2) argument).e().C(this);
                } else {
                    boolean shouldRun = ((C2.n_2) target).c != 0L;
                    ((C2.n_2) target).c = 0L;
                    if (shouldRun) {
                        ((C2.n_2) target).c();
                    }
                }
                break;
            }

            case 3: {
                // Calls t and x on the service, builds app metadata with M(false), then queues a
                // p0_2 carrying that metadata and the V_2 from argument.
                d1_2 service = ((AppMeasurementDynamiteService) target).c.r();
                service.t();
                service.x();
                C1_2 appMetadata = service.M(false);
                service.C(new p0_2(service, appMetadata, (V_2) argument, 7, false));
                break;
            }

            case 4: {
                // Both branches look up metadata for property.X and skip the call when none is
                // found. A property whose Z.a() is null goes to m; any other property goes to J.
                m0_2 queueTask = (m0_2) target;
                queueTask.c.a0();
                C2.e_2 property = (C2.e_2) argument;
                if (property.Z.a() == null) {
                    B_2.i(property.X);
                    C1_2 appMetadata = queueTask.c.M(property.X);
                    if (appMetadata != null) {
                        queueTask.c.m(property, appMetadata);
                    }
                } else {
                    B_2.i(property.X);
                    C1_2 appMetadata = queueTask.c.M(property.X);
                    if (appMetadata != null) {
                        queueTask.c.J(property, appMetadata);
                    }
                }
                break;
            }

            case 5: {
                j0_2 app = (j0_2) ((H0_2) argument).X;
                F_2 prefs = app.o();
                String currentSetting = prefs.n0;
                String newSetting = (String) target;
                // Only a change from an earlier non-null value triggers C. For example, old "a"
                // and new "b" triggers it, while old null and new "b" only stores the value.
                boolean settingChanged = currentSetting != null && !currentSetting.equals(newSetting);

                prefs.n0 = newSetting;
                if (settingChanged) {
                    app.o().C();
                }
                break;
            }

            case 6:
                ((H0_2) target).I((Boolean) argument, true);
                break;

            case 7: {
                // Compares the proposed DMA consent with the one stored under
                // dma_consent_settings, passing their a fields to z0_2.h. Only when h returns true
                // is the new b string saved with apply and logged. Otherwise the proposal is
                // logged as a lower-precedence source and dropped.
                v0_2 task = (H0_2) target;
                W_2 preferences = task.r();
                preferences.t();
                preferences.t();
                p_2 storedDma = p_2.b(preferences.D().getString("dma_consent_settings", null));
                p_2 newDma = (p_2) argument;
                if (z0_2.h(newDma.a, storedDma.a)) {
                    SharedPreferences.Editor editor = preferences.D().edit();
                    editor.putString("dma_consent_settings", newDma.b);
                    editor.apply();
                    task.k().l0.f("Setting DMA consent. consent", newDma);

                    j0_2 app = (j0_2) task.X;
                    // With the y_2.K0 flag on, a client where J() is true and s().y0() is below
                    // 241200 still gets E(false). Every other client gets a c1_2(1) task queued.
                    // With the flag off, E(false) is always used.
                    if (app.e0.E(null, y_2.K0)) {
                        d1_2 client = app.r();
                        client.t();
                        client.x();
                        if (client.J() && client.s().y0() < 241200) {
                            app.r().E(false);
                        } else {
                            d1_2 consentClient = app.r();
                            consentClient.t();
                            consentClient.x();
                            c1_2 sendConsent = new c1_2(1);
                            sendConsent.Y = consentClient;
                            consentClient.C(sendConsent);
                        }
                    } else {
                        app.r().E(false);
                    }
                } else {
                    task.k().j0.f("Lower precedence consent source ignored, proposed source", newDma.a);
                }
                break;
            }

            case 8: {
                // Sends the current screen to the remote E_2 along with the package name. A null
                // a1_2 sends 0 and nulls; otherwise its c, a and b fields are sent. A missing
                // remote or a RemoteException is only logged, and L runs only after a send
                // succeeds.
                d1_2 client = (d1_2) target;
                E_2 remote = client.b0;
                if (remote == null) {
                    client.k().d0.e("Failed to send current screen to service");
                } else {
                    try {
                        a1_2 update = (a1_2) argument;
                        if (update == null) {
                            remote.v(0L, null, null, ((j0_2) client.X).X.getPackageName());
                        } else {
                            remote.v(update.c, update.a, update.b, ((j0_2) client.X).X.getPackageName());
                        }

                        client.L();
                    } catch (RemoteException e) {
                        client.k().d0.f("Failed to send current screen to the service", e);
                    }
                }
                break;
            }

            case 9: {
                // Runs D2.a_2.a on the context. The j_2 is completed with null on success, or with
                // any Exception that was thrown.
                Context ctx = (Context) argument;
                G2.j_2 taskCompletion = (G2.j_2) target;
                try {
                    D2.a_2.a(ctx);
                    taskCompletion.b(null);
                } catch (Exception e) {
                    taskCompletion.a(e);
                }
                break;
            }

            case 10: {
                // Blocks on the reference queue. For each dequeued l_2 that can still be removed
                // from its set a, it clears the reference and runs its action b, so each action
                // runs at most once. Interrupts are swallowed, and the loop ends only once the
                // target set is empty.
                Set<l_2> references = (Set<l_2>) target;
                ReferenceQueue<Object> queue = (ReferenceQueue<Object>) argument;
                while (!references.isEmpty()) {
                    try {
                        l_2 reference = (l_2) queue.remove();
                        if (reference.a.remove(reference)) {
                            reference.clear();
                            reference.b.run();
                        }
                    } catch (InterruptedException interrupted) {
                    }

                }
                break;
            }

            case 11: {
                F4.e_2 state = (F4.e_2) argument;
                G2.j_2 taskCompletion = (G2.j_2) target;
                // Only the call that brings the count to zero sets i, calls d.e and clears c.
                // Every call clears both caches and completes taskCompletion.
                int remaining = state.b.decrementAndGet();
                // The decrement result is passed to B_2.l as remaining >= 0. For example, a count
                // of 1 becomes 0 and takes the release branch, while a count of 2 becomes 1 and
                // only the clearing below runs.
                B_2.l(remaining >= 0);
                if (remaining == 0) {
                    // This cast means kind 11 requires state to be an L4.b_2.
                    L4.b_2 releasable = (L4.b_2) state;
                    synchronized (releasable) {
                        L4.b_2.i = true;
                        releasable.d.e();
                    }

                    state.c.set(false);
                }

                w2.n_2.X.clear();
                t_2.a.clear();
                taskCompletion.b(null);
                break;
            }

            case 12: {
                // When the q_2 in argument has d set, b0.m() is called. Otherwise Z.i maps the
                // task and b0 is completed with l. A G2.g failure is unwrapped to its cause when
                // that cause is an Exception. Any exception goes to b0.k and returns before l.
                if (((q_2) argument).d) {
                    ((m_2) target).b0.m();
                } else {
                    Object newValue;
                    try {
                        newValue = ((m_2) target).Z.i((G2.i_2) argument);
                    } catch (G2.g failure) {
                        Throwable cause = failure.getCause();
                        if (cause instanceof Exception) {
                            ((m_2) target).b0.k((Exception) cause);
                        } else {
                            ((m_2) target).b0.k(failure);
                        }
                        return;
                    } catch (Exception e) {
                        ((m_2) target).b0.k(e);
                        return;
                    }
                    ((m_2) target).b0.l(newValue);
                }

                break;
            }

            case 13:
                // Holds lock Z while handing the finished task in argument to the d_2 listener in
                // b0, if one is set.
                synchronized (((n_2) target).Z) {
                    G2.d_2 continuation = (G2.d_2) ((n_2) target).b0;
                    if (continuation != null) {
                        continuation.onComplete((G2.i_2) argument);
                    }
                }
                break;

            case 14:
                deliverResult();
                break;

            case 15: {
                // Calls the callable and completes the q_2 with its result. An Exception is passed
                // as it is, and any other Throwable is wrapped in a RuntimeException, so k only
                // ever receives an Exception.
                Callable<?> callable = (Callable<?>) target;
                q_2 taskCompletionSource = (q_2) argument;
                try {
                    Object result = callable.call();
                    taskCompletionSource.l(result);
                } catch (Exception exception) {
                    taskCompletionSource.k(exception);
                } catch (Throwable throwable) {
                    taskCompletionSource.k(new RuntimeException(throwable));
                }
                break;
            }

            case 16: {
                Throwable throwable = (Throwable) target;
                Continuation<Object> continuation = (Continuation<Object>) argument;
                // intercepted wraps the continuation with its dispatcher, so the failure is
                // resumed through that dispatcher rather than run inline.
                IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(throwable));
                break;
            }

            case 17: {
                Application app = (Application) argument;
                a0.c_2 callback = (a0.c_2) target;
                app.unregisterActivityLifecycleCallbacks(callback);
                break;
            }

            case 18: {
                T6.a_2 task = (T6.a_2) target;
                // A non-empty map in Y is sent as a JSON object string. With an empty map, the
                // error string in Z is reported as a failure, or "" is reported as success when Z
                // is null.
                HashMap<String, String> values = (HashMap<String, String>) task.Y;
                int size = values.size();
                b5.a_2 signalsTask = (b5.a_2) argument;
                if (size > 0) {
                    String string = new JSONObject(values).toString();
                    signalsTask.onSignalsCollected(string);
                } else {
                    String error = (String) task.Z;
                    if (error == null) {
                        signalsTask.onSignalsCollected("");
                    } else {
                        signalsTask.onSignalsCollectionFailed(error);
                    }
                }
                break;
            }

            case 19: {
                CancellableContinuation<Object> continuation = (CancellableContinuation<Object>) argument;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) target;
                // Resumes with Unit directly on this thread instead of dispatching again when the
                // continuation's dispatcher is the given one.
                continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
                break;
            }

            case 20: {
                // Acts only while key c is still registered in apiManager.j. When Y is 0, a is
                // set. A connected client then calls i with account d and e only if d is non-null;
                // an unconnected one calls i with null and client.b(). A SecurityException there
                // is logged, passed to c, and reported to the tracker as a new f2.b_2(10). A
                // nonzero Y goes straight to tracker.o.
                F3.u_2 callbackWrapper = (F3.u_2) target;
                h2.d_2 apiManager = callbackWrapper.f;
                h2.m_2 tracker = apiManager.j.get(callbackWrapper.c);
                if (tracker != null) {
                    f2.b_2 connectionResult = (f2.b_2) argument;
                    if (connectionResult.Y == 0) {
                        callbackWrapper.a = true;
                        g2.c_2 client = callbackWrapper.b;
                        boolean isConnected = client.l();
                        if (isConnected) {
                            if (callbackWrapper.a) {
                                i2.i_2 account = callbackWrapper.d;
                                if (account != null) {
                                    client.i(account, callbackWrapper.e);
                                }

                            }
                        } else {
                            try {
                                client.i(null, client.b());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.c("Failed to get service from broker.");
                                tracker.o(new f2.b_2(10), null);
                            }

                        }

                    } else {
                        tracker.o(connectionResult, null);
                    }
                }
                break;
            }

            case 21: {
                T3.c_2 request = (T3.c_2) argument;
                Typeface typeface = (Typeface) target;
                // The typeface is passed on only when the request has a callback Y.
                d0.b_2 callback = request.Y;
                if (callback != null) {
                    callback.h(typeface);
                }
                break;
            }

            case 22: {
                // Blocks on the future, then resumes the continuation with the value. A
                // CancellationException cancels the continuation. Any other throwable resumes it
                // with a failure. Either way the throwable's cause is used, or the throwable
                // itself when it has none.
                CancellableContinuation<Object> completion = (CancellableContinuation<Object>) argument;
                r3.b_2 future = (r3.b_2) target;
                try {
                    Object result = future.get();
                    completion.resumeWith(result);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    Throwable t;
                    if (cause == null) {
                        t = throwable;
                    } else {
                        t = cause;
                    }
                    if (throwable instanceof CancellationException) {
                        completion.cancel(t);
                    } else {
                        completion.resumeWith(ResultKt.createFailure(t));
                    }
                }
                break;
            }

            case 23: {
                List<r1.c_2> inputs = (List<r1.c_2>) argument;
                s1.d_2 state = (s1.d_2) target;
                // Sets each input's b to state.e and calls d with the input's own d and that
                // value. An empty list does nothing.
                for (r1.c_2 input : inputs) {
                    Object value = input.b = state.e;
                    input.d(input.d, value);
                }
                break;
            }

            case 24: {
                v1.l_2 controller = (v1.l_2) target;
                w1.j_2 future = (w1.j_2) argument;
                // Gets the worker's foreground info future from b0 and hands it to l on the
                // w1.j_2.
                r3.b_2 foregroundInfoFuture = controller.b0.getForegroundInfoAsync();
                future.l(foregroundInfoFuture);
                break;
            }

            case 25: {
                v2.l_2 collection = (v2.l_2) argument;
                AtomicReference ref = collection.c;
                // Fails early if the collection has no reference. The t4.d_2 built over it is then
                // registered on target with executor k_2.Y.
                Objects.requireNonNull(ref);
                t4.d_2 obs = new t4.d_2(ref, 5);
                k_2 defaultExecutor = k_2.Y;
                ((v2.j_2) target).a(obs, defaultExecutor);
                break;
            }

            case 26: {
                O_2 ordered = (O_2) target;
                B3.c_2 callbackEntry = (B3.c_2) argument;
                // Reads the state from a() of the O_2 and passes it to h of the B3.c_2 entry.
                J3.a_2 state = ordered.a();
                callbackEntry.h(state);
                break;
            }

            default: {
                // Any kind above 26 lands here. Under lock Y, b0 is given a new l1.o_2 through j
                // when Z is set; otherwise it is completed through l with the future in argument.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                synchronized (worker.Y) {
                    if (worker.Z) {
                        l1.o_2 retry = new l1.o_2();
                        worker.b0.j(retry);
                    } else {
                        worker.b0.l((r3.b_2) argument);
                    }

                    return;
                }
            }
        }

    }

    /**
     * Kind 0 gives the class name and the callback. Kind 1 gives the running task or, when none is
     * running, Z by name: for example, Z 4 prints SequentialExecutorWorker{state=RUNNING}, and an
     * unknown value prints null.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.getClass().getSimpleName() + "," + (FutureCallback) this.target;
            case 1:
                Runnable currentRunningTask = (Runnable) this.argument;
                String status = null;
                if (currentRunningTask != null) {
                    status = "SequentialExecutorWorker{running=" + currentRunningTask + "}";
                } else {
                    StringBuilder state = new StringBuilder("SequentialExecutorWorker{state=");
                    String stateName;
                    switch (((o_2) target).Z) {
                        case 1:
                            stateName = "IDLE";
                            break;
                        case 2:
                            stateName = "QUEUING";
                            break;
                        case 3:
                            stateName = "QUEUED";
                            break;
                        case 4:
                            stateName = "RUNNING";
                            break;
                        default:
                            stateName = "null";
                            break;
                    }
                    status = state.append(stateName).append("}").toString();
                }
                return status;
            default:
                return super.toString();
        }
    }
}

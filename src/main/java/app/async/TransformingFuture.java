/*
 * Chains an asynchronous function onto an input future. run waits for the input, applies the
 * function to get an output future, and registers a listener on that output. Failures go to the
 * inherited listener, if one is set. cancel stores its interrupt choice in cancelSignals, so a run
 * that creates the output after cancellation cancels it the same way. Both get methods wait on the
 * input, then doneLatch, then the output, before reading the delegate.
 */
package app.async;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture extends DelegatingFuture implements Runnable {
    public FutureFunction function;
    public r3.b_2 inputFuture;
    public volatile r3.b_2 resultFuture;
    public final LinkedBlockingQueue cancelSignals = new LinkedBlockingQueue(1);
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    /**
     * The results of the input and output are discarded and the value comes from the delegate. The
     * latch wait ensures run has already stored resultFuture, or cleared it, before it is read.
     */
    public Object get() throws InterruptedException, ExecutionException {
        if (!this.delegate.isDone()) {
            r3.b_2 future = this.inputFuture;
            if (future != null) {
                future.get();
            }

            this.doneLatch.await();
            future = this.resultFuture;
            if (future != null) {
                future.get();
            }
        }

        return this.delegate.get();
    }

    /**
     * All stages share one time budget in nanoseconds, reduced by the time each stage took. For
     * example, 100 ms becomes 100000000 ns; if the input takes 30 ms, the latch and output share
     * the remaining 70000000 ns. If the latch does not open in time, TimeoutException is thrown.
     */
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (unit != nanos) {
                timeout = nanos.convert(timeout, unit);
                unit = nanos;
            }

            r3.b_2 future = this.inputFuture;
            if (future != null) {
                long start = System.nanoTime();
                future.get(timeout, unit);
                // Math.max keeps a negative elapsed reading from growing the budget.
                timeout -= Math.max(0L, System.nanoTime() - start);
            }

            long start = System.nanoTime();
            if (this.doneLatch.await(timeout, unit)) {
                timeout -= Math.max(0L, System.nanoTime() - start);
                future = this.resultFuture;
                if (future != null) {
                    future.get(timeout, unit);
                }
            } else {
                throw new TimeoutException();
            }
        }

        return this.delegate.get(timeout, unit);
    }

    /**
     * The implicit super() runs DelegatingFuture's no-argument constructor, which builds the
     * delegate. inputFuture must be non-null, while function is only used in run.
     */
    public TransformingFuture(FutureFunction function, r3.b_2 inputFuture) {
        this.function = function;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    /**
     * Blocks until the queue yields an element, retrying after each interrupt.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;

        Object result;
        try {
            while(true) {
                try {
                    result = queue.take();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // restore the interrupt swallowed while waiting
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        return result;
    }

    /**
     * Only a call that actually cancels the delegate goes further. It puts the flag into the
     * one-slot cancelSignals queue for run, retrying on interrupt, then cancels the input and
     * output futures with the same flag.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (this.delegate.cancel(mayInterruptIfRunning)) {
            boolean interrupted = false;

            try {
                while (true) {
                    try {
                        this.cancelSignals.put(mayInterruptIfRunning);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }

            r3.b_2 future = this.inputFuture;
            if (future != null) {
                future.cancel(mayInterruptIfRunning);
            }

            future = this.resultFuture;
            if (future != null) {
                future.cancel(mayInterruptIfRunning);
            }

            return true;
        } else {
            return false;
        }
    }

    public void run() {
        try {
            Object input;
            try {
                // A cancelled input cancels this future without interrupting. An input failure
                // passes its cause to the listener.
                input = FutureResults.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                this.cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Q.i_2 completer = this.listener;
                if (completer != null) {
                    completer.b(cause);
                }
                return;
            }

            // apply may throw. An UndeclaredThrowableException is unwrapped to its cause, and any
            // other Exception or Error is passed as it is to the listener.
            r3.b_2 output = this.function.apply(input);
            this.resultFuture = output;
            if (!this.delegate.isCancelled()) {
                // completes this future once the output future is done
                output.a(new r3.a_2(this, output, 1, false), r2.f_2.a());
                return;
            }
            // cancelled while the output was created: cancel it the same way
            output.cancel((Boolean) takeUninterruptibly(this.cancelSignals));
            // With resultFuture cleared, a later get no longer waits on the cancelled output.
            this.resultFuture = null;
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            Q.i_2 completer = this.listener;
            if (completer != null) {
                completer.b(cause);
            }
        } catch (Exception e) {
            Q.i_2 completer = this.listener;
            if (completer != null) {
                completer.b(e);
            }
        } catch (Error e) {
            Q.i_2 completer = this.listener;
            if (completer != null) {
                completer.b(e);
            }
        } finally {
            // Runs on every path. It opens the latch that get waits on, and the cleared
            // inputFuture lets get and cancel skip the input.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }
}

package app.async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a future's value without being interrupted. */
public final class FutureResults {
    private FutureResults() {
    }

    /** The value of a future that must already be done. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return getUninterruptibly(future);
    }

    /** Waits for the value, retrying after interrupts and restoring the interrupt at the end. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

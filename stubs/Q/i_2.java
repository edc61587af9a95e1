// Stand-in for the future completer, here one with its future (a JDK CompletableFuture): b fails it, c sets it.
package Q;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class i_2 extends CompletableFuture<Object> implements r3.b_2 {
    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((v, t) -> executor.execute(listener));
    }

    /** False when already done, as Future's contract says (CompletableFuture answers true then). */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return completeExceptionally(new CancellationException());
    }

    public boolean b(Throwable t) {
        return completeExceptionally(t);
    }

    public boolean c(Object value) {
        return complete(value);
    }
}

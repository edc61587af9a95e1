// Stand-in for the listenable future: a Future whose listener a(runnable, executor) runs on completion.
package r3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface b_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}

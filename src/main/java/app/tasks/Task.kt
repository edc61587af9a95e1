package app.tasks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.function.Consumer

/** An asynchronous result; listeners run on their executor once it completes. */
class Task : CompletableFuture<Any?>() {
    fun addListener(executor: Executor, listener: Consumer<Task>) {
        whenCompleteAsync({ _, _ -> listener.accept(this) }, executor)
    }
}

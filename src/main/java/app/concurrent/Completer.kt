package app.concurrent

import java.util.concurrent.CompletableFuture

/** The producer's side of a future: complete it or fail it. */
class Completer : CompletableFuture<Any?>() {
    fun fail(t: Throwable) = completeExceptionally(t)
}

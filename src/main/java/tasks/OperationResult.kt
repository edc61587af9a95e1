package tasks

import java.util.concurrent.CompletableFuture

/** The result of an operation; setFailure completes it with the error. */
class OperationResult : CompletableFuture<Any?>() {
    fun setFailure(e: Exception) {
        completeExceptionally(e)
    }
}

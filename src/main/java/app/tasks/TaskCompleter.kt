package app.tasks

/** Completes its [task] with a result or a failure. */
class TaskCompleter {
    val task = Task()

    fun complete(result: Any?) = task.complete(result)

    fun fail(e: Throwable) = task.completeExceptionally(e)
}

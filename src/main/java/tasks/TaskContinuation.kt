package tasks

/** Runs after an [Operation] completes; returns the next result. */
interface TaskContinuation {
    fun then(task: Operation): Any?
}

package tasks

/** An operation that can be asked to cancel. */
class TrackedOperation {
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun isCanceled() = canceled
}

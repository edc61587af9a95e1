package work

import tasks.TrackedOperation

/** Controls one operation; onCanceled cancels it. */
class OperationHandle {
    val operation = TrackedOperation()

    fun onCanceled() = operation.cancel()
}

package capture

import queue.TaskQueue

/** A capture task; it joins [queue]'s pending tasks when created. */
class CaptureTask(@JvmField val queue: TaskQueue) {
    @Volatile
    @JvmField
    var aborted = false

    init {
        synchronized(queue.lock) { queue.pending.add(this) }
    }

    fun abort() {
        aborted = true
    }
}

package queue

import capture.CaptureTask

/** Capture tasks still being set up, in the order they were created; guarded by [lock]. */
class TaskQueue {
    @JvmField
    val lock = Any()

    @JvmField
    val pending = LinkedHashSet<CaptureTask>()

    fun snapshot() = synchronized(lock) { ArrayList(pending) }
}

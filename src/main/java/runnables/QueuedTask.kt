package runnables

import app.concurrent.SerialExecutor

/** A task queued on a SerialExecutor: runs it, then has the executor start the next. */
class QueuedTask(private val executor: SerialExecutor, kind: Int, private val task: Runnable) : Runnable {
    constructor(task: Runnable, executor: SerialExecutor) : this(executor, 0, task)

    override fun run() {
        try {
            task.run()
        } finally {
            executor.drainNext()
        }
    }
}

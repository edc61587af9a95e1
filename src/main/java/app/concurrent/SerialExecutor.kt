/*
 * Runs Runnables on a wrapped Executor in one of three modes chosen by the constructor. Modes 0
 * and 1 wrap each command in a QueuedTask, push it onto a deque under lock and call drainNext only
 * when nothing is active. Mode 2 passes commands straight through. When the executor throws in
 * mode 2, the failure is reported to the cancel handle or the result before the exception is
 * rethrown.
 */
package app.concurrent

import background.BackgroundExecutor
import runnables.QueuedTask
import tasks.OperationResult
import tasks.TrackedOperation
import work.OperationHandle
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {
    /**
     * Mode code fixed by the chosen constructor: 0 and 1 queue commands, and any other value takes
     * the pass-through branch.
     */
    @JvmField val type: Int
    @JvmField val lock: Any
    @JvmField val tasks: Any
    @JvmField val executor: Executor
    /**
     * Null means no queued task is in flight, so the next execute starts a drain; in mode 2 it
     * holds the cancel handle instead.
     */
    @JvmField var active: Any? = null

    /**
     * Mode 2 stores the handle in tasks, the cancel handle in active and the result in lock, and
     * the catch branch reads them back by casting.
     */
    constructor(executor: Executor, handle: OperationHandle, cancelHandle: OperationHandle, result: OperationResult) {
        this.type = 2
        this.executor = executor
        this.tasks = handle
        this.active = cancelHandle
        this.lock = result
    }

    constructor(executor: Executor) {
        this.type = 0
        this.executor = executor
        this.tasks = ArrayDeque<Runnable>()
        this.lock = Any()
    }

    constructor(executor: BackgroundExecutor) {
        this.type = 1
        this.lock = Any()
        this.tasks = ArrayDeque<Runnable>()
        this.executor = executor
    }

    // Takes the next queued task, marks it active and hands it to the executor.
    fun drainNext() {
        synchronized(lock) {
            // poll gives null on an empty deque, which resets active so the next execute restarts
            // draining.
            val runnable = (tasks as ArrayDeque<*>).poll() as Runnable?
            active = runnable
            if (runnable != null) {
                executor.execute(runnable)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(command: Runnable) {
        when (type) {
            0 -> synchronized(lock) {
                (tasks as ArrayDeque<Runnable>).offer(QueuedTask(command, this))
                // If a task is already active, the new one just waits in the deque; three calls
                // made during a run leave three entries.
                if (active == null) {
                    drainNext()
                }
            }
            1 -> synchronized(lock) {
                (tasks as ArrayDeque<Runnable>).add(QueuedTask(this, 16, command))
                if (active == null) {
                    drainNext()
                }
            }
            else -> {
                try {
                    executor.execute(command)
                } catch (e: RuntimeException) {
                    // A rejected task either cancels the handle or fails the result, then the error is rethrown.
                    if (((tasks as OperationHandle).operation as TrackedOperation).isCanceled()) {
                        (active as OperationHandle).onCanceled()
                    } else {
                        (lock as OperationResult).setFailure(e)
                    }
                    throw e
                }
            }
        }
    }
}

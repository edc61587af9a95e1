// Stand-in for a measurement component: b() its thread check, e() the worker thread that C(task) posts to.
package C2

import java.util.concurrent.Executors

open class w0_2 {
    fun b() {}

    fun e() = WORKER

    class Worker {
        private val thread = Executors.newSingleThreadExecutor()

        fun C(task: Runnable) = thread.execute(task)
    }

    companion object {
        @JvmField val WORKER = Worker()
    }
}

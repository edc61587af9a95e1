// Stand-in for the direct executor (Y): runs each task on the calling thread.
package v2

import java.util.concurrent.Executor

enum class k_2 : Executor {
    Y;

    override fun execute(command: Runnable) = command.run()
}

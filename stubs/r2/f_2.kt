// Stand-in for the direct executor: runs each task on the calling thread.
package r2

import java.util.concurrent.Executor

object f_2 {
    @JvmStatic
    fun a(): Executor = v2.k_2.Y
}

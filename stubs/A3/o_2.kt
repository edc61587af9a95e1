// Stand-in for the sequential executor's state: queue Y (also its lock), state Z (1 IDLE .. 4 RUNNING), run count b0, logger d0.
package A3

import java.util.ArrayDeque
import java.util.logging.Logger

class o_2 {
    @JvmField val Y = ArrayDeque<Runnable>()
    @JvmField var Z = 1
    @JvmField var b0 = 0L

    companion object {
        @JvmField val d0: Logger = Logger.getLogger(o_2::class.java.name)
    }
}

// Stand-in for the measurement logger: channels d0 (error), j0 (warning), l0 (verbose) write to Log.
package C2

import android.util.Log

class J_2 {
    @JvmField val d0 = Channel(Log.ERROR)
    @JvmField val j0 = Channel(Log.WARN)
    @JvmField val l0 = Channel(Log.VERBOSE)

    class Channel(private val priority: Int) {
        fun e(message: String) {
            Log.println(priority, "FA", message)
        }

        fun f(message: String, arg: Any?) {
            Log.println(priority, "FA", "$message: $arg")
        }
    }
}

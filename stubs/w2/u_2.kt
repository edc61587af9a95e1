// Stand-in for the main-thread check: f() is true on the main looper's thread.
package w2

import android.os.Looper

object u_2 {
    @JvmStatic
    fun f() = Looper.myLooper() == Looper.getMainLooper()
}

// Stand-in for the measurement service client: runs tasks against the remote b0; a is the last activity time.
package C2

import android.os.SystemClock

class d1_2(X: Any) : v0_2(X) {
    @JvmField var b0: E_2? = null
    @JvmField var a = 0L

    fun t() {}

    fun x() {}

    fun M(flag: Boolean) = C1_2((X as j0_2).X.packageName)

    fun C(task: Runnable) = task.run()

    fun J() = b0 != null

    fun s() = X as j0_2

    fun E(flag: Boolean) {
        b0?.b(M(flag))
    }

    fun L() {
        a = SystemClock.elapsedRealtime()
    }
}

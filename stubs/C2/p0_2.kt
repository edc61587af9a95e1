// Stand-in for a measurement task (kind 7: the app instance id from the remote, handed to receiver c).
package C2

import com.google.android.gms.internal.measurement.V_2

class p0_2(private val a: Any, private val b: Any?, private val c: Any?, kind: Int, flag: Boolean) : Runnable {
    override fun run() {
        val client = a as d1_2
        val remote = client.b0
        if (remote == null) client.k().d0.e("Failed to get app instance id")
        (c as V_2).a(remote?.a(b as C1_2))
    }
}

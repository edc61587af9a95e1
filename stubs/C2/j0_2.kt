// Stand-in for the measurement scion: context X, config e0, remote service version v, logger l, preferences w.
package C2

import android.content.Context

class j0_2(@JvmField val X: Context) {
    @JvmField val e0 = y_2()
    @JvmField var v = 0
    @JvmField val l = J_2()
    @JvmField val w = W_2(this)
    private val settings = F_2()
    private val client = d1_2(this)

    fun o() = settings

    fun r() = client

    fun y0() = v
}

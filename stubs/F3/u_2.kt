// Stand-in for the API manager's connection callback: manager f, key c, client b, signed-in flag a, account d, scopes e.
package F3

class u_2(@JvmField val f: h2.d_2, @JvmField val c: h2.a_2, @JvmField val b: g2.c_2) {
    @JvmField var a = false
    @JvmField var d: i2.i_2? = null
    @JvmField var e: Set<*>? = null
}

// Stand-in for the callback-to-future adapter: makes a future and hands its completer to the resolver.
package x2

object S2 {
    @JvmStatic
    fun a(resolver: r4.c_2): r3.b_2 = Q.i_2().also { resolver.a(it) }
}

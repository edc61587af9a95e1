// Stand-in for a measurement component of scion X: its logger k() and preferences r().
package C2

open class v0_2(@JvmField val X: Any) {
    fun k() = (X as j0_2).l

    fun r() = (X as j0_2).w
}

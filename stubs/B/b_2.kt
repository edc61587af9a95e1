// Stand-in for the per-thread holder of a java.util.Random.
package B

class b_2(@JvmField val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = java.util.Random()
}

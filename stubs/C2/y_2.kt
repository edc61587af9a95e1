// Stand-in for the measurement config: E tells whether a flag (e.g. K0) is in the set a.
package C2

class y_2 {
    @JvmField val a = HashSet<Any>()

    fun E(appId: String?, flag: Any) = flag in a

    companion object {
        @JvmField val K0 = Any()
    }
}

// Stand-in for a many-kinds callback; h receives a state (kept in Y).
package B3

open class c_2(@JvmField val X: Any?, @JvmField val kind: Int) {
    @JvmField var Y: J3.a_2? = null

    fun h(state: J3.a_2) {
        Y = state
    }
}

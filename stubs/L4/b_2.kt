// Stand-in for a shared state whose release d runs when the last user leaves; i marks that it was released.
package L4

class b_2(@JvmField val d: Release) : F4.e_2() {
    fun interface Release {
        fun e()
    }

    companion object {
        @JvmField var i = false
    }
}

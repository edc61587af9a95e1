// Stand-in for the DMA consent settings: source a, serialized form b ("source:...").
package C2

class p_2(@JvmField val a: Int, @JvmField val b: String) {
    override fun toString() = b

    companion object {
        @JvmStatic
        fun b(s: String?) = if (s.isNullOrEmpty()) p_2(100, "100") else p_2(s.substringBefore(':').toInt(), s)
    }
}

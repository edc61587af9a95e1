// Stand-in for an API connection tracker: o records the connection failure (a).
package h2

class m_2 {
    @JvmField var a: f2.b_2? = null

    fun o(result: f2.b_2, e: Exception?) {
        a = result
    }
}

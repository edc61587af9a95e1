// Stand-in for the Task implementation: l sets the result, k the failure, m cancels (d); g throws the failure wrapped in G2.g.
package G2

open class q_2 : i_2() {
    @JvmField var d = false
    private var result: Any? = null
    private var failure: Exception? = null

    fun l(value: Any?) {
        result = value
    }

    fun k(e: Exception) {
        failure = e
    }

    fun m() {
        d = true
    }

    override fun g(): Any? {
        failure?.let { throw g(it) }
        return result
    }
}

// Stand-in for the Preconditions: i checks not null, l checks state.
package i2

object B_2 {
    @JvmStatic
    fun i(o: Any?): Any = o ?: throw NullPointerException()

    @JvmStatic
    fun l(ok: Boolean) = check(ok)
}

// Stand-in for the TaskCompletionSource: b sets the result, a the failure.
package G2

class j_2 : q_2() {
    fun b(value: Any?) = l(value)

    fun a(e: Exception) = k(e)
}

// Stand-in for the OnSuccessListener.
package G2

fun interface f_2 {
    fun f(result: Any?)
}

// Stand-in for the OnCompleteListener.
package G2

fun interface d_2 {
    fun onComplete(task: i_2)
}

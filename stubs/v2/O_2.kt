// Stand-in for a source of the current state (a()).
package v2

fun interface O_2 {
    fun a(): J3.a_2
}

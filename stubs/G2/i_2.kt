// Stand-in for the Play services Task: g() is its result.
package G2

abstract class i_2 {
    abstract fun g(): Any?
}

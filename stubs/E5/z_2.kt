// Stand-in for kotlin.Unit as the callers read it.
package E5

object z_2 {
    @JvmField val a = Unit
}

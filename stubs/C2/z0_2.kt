// Stand-in for the consent rules: h tells whether source a takes precedence over b (lower wins).
package C2

object z0_2 {
    @JvmStatic
    fun h(a: Int, b: Int) = a <= b
}

// Stand-in for a conditional user property: app id X, name Y, value Z.
package C2

class e_2(@JvmField val X: String, @JvmField val Y: String, @JvmField val Z: Value) {
    class Value(private val v: Any?) {
        fun a() = v
    }
}

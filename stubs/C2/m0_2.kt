// Stand-in for the conditional user property task: store c.
package C2

class m0_2(@JvmField val c: Store) {
    /** Apps' metadata a by app id; conditional user properties p by name. */
    class Store {
        @JvmField val a = HashMap<String, C1_2>()
        @JvmField val p = HashMap<String, Any?>()

        fun a0() {}

        fun M(appId: String) = a[appId]

        fun m(property: e_2, app: C1_2) {
            p.remove(property.Y)
        }

        fun J(property: e_2, app: C1_2) {
            p[property.Y] = property.Z.a()
        }
    }
}

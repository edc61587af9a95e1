// Stand-in for Room's open-helper delegate: a creates and b drops the tables, h/i run on create/open,
// j before a migration, k validates the schema.
package P2

import W0.s_2
import b1.c_2

abstract class d_2(@JvmField val version: Int) {
    abstract fun a(db: c_2)

    abstract fun b(db: c_2)

    abstract fun h(db: c_2)

    abstract fun i(db: c_2)

    abstract fun j(db: c_2)

    abstract fun k(db: c_2): s_2
}

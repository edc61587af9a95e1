// Stand-in for RoomDatabase.Callback: a on create, b on open.
package W0

import b1.c_2

abstract class q_2 {
    open fun a(db: c_2) {}

    open fun b(db: c_2) {}
}

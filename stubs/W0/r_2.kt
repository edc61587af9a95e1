// Stand-in for RoomDatabase: g the callbacks, a the open database, opened on first use.
package W0

import P2.d_2
import android.database.sqlite.SQLiteOpenHelper
import b1.c_2

abstract class r_2 {
    @JvmField
    var a: c_2? = null

    @JvmField
    var g: List<q_2>? = null

    lateinit var helper: SQLiteOpenHelper

    /** The schema delegate (Room's generated createOpenHelper). */
    abstract fun createDelegate(): d_2

    /** Room starts its invalidation tracker here; nothing observes tables in this app. */
    open fun k(db: c_2) {}

    /** Opens the database (creating, migrating and validating it) when not open yet. */
    fun openDatabase(): c_2 {
        helper.writableDatabase
        return a!!
    }
}

// Stand-in for Room's SupportSQLiteDatabase over the framework's SQLiteDatabase (a): u(sql) executes.
package b1

import android.database.sqlite.SQLiteDatabase

class c_2(@JvmField val a: SQLiteDatabase) {
    fun u(sql: String) = a.execSQL(sql)
}

// Stand-in for RoomDatabase.Builder on the framework's SQLiteOpenHelper: l_3 requires a migration on a
// version change, m allows a destructive downgrade, d the callbacks, b() builds.
package W0

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import b1.c_2
import java.lang.reflect.Modifier

class k_2(private val context: Context, private val type: Class<*>, private val name: String?) {
    @JvmField
    var l_3 = true

    @JvmField
    var m = false

    @JvmField
    val d = ArrayList<q_2>()

    /** The database class, or its generated `_Impl` when it is abstract; not opened yet. */
    fun b(): r_2 {
        val impl = if (Modifier.isAbstract(type.modifiers)) Class.forName(type.name + "_Impl") else type
        val database = impl.getDeclaredConstructor().newInstance() as r_2
        database.g = d
        val delegate = database.createDelegate()
        database.helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                delegate.a(c_2(db))
                delegate.h(c_2(db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // No migrations are registered, so a version change is destructive or refused.
                if (l_3 && !(oldVersion > newVersion && m)) {
                    throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
                }
                delegate.b(c_2(db))
                delegate.a(c_2(db))
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = onUpgrade(db, oldVersion, newVersion)

            override fun onOpen(db: SQLiteDatabase) {
                val result = delegate.k(c_2(db))
                if (!result.a) throw IllegalStateException("Pre-packaged database has an invalid schema: " + result.b)
                delegate.i(c_2(db))
            }
        }
        return database
    }

    companion object {
        @JvmStatic
        fun a(context: Context, type: Class<*>, name: String) = k_2(context, type, name)
    }
}

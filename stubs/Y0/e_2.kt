// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices; a(db, name) reads them from SQLite.
package Y0

import b1.c_2

data class e_2(val name: String, val columns: Map<String, a_2>, val foreignKeys: Set<b_2>, val indices: Set<d_2>) {
    companion object {
        @JvmStatic
        fun a(db: c_2, name: String): e_2 {
            val sql = db.a
            val columns = HashMap<String, a_2>()
            sql.rawQuery("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", arrayOf(name)).use { c ->
                while (c.moveToNext()) {
                    columns[c.getString(0)] = a_2(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3), c.getString(4), 2)
                }
            }
            val keys = HashMap<Int, b_2>()
            sql.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", arrayOf(name)).use { c ->
                while (c.moveToNext()) {
                    val key = keys.getOrPut(c.getInt(0)) { b_2(c.getString(1), c.getString(2), c.getString(3), ArrayList(), ArrayList()) }
                    (key.columnNames as MutableList).add(c.getString(4))
                    (key.referenceColumnNames as MutableList).add(c.getString(5))
                }
            }
            val indices = HashSet<d_2>()
            // Uniqueness of each index is not read, unlike Room's TableInfo.Index, which keeps a
            // unique flag and compares it.
            sql.rawQuery("SELECT name FROM pragma_index_list(?) WHERE origin = 'c'", arrayOf(name)).use { c ->
                while (c.moveToNext()) {
                    val index = c.getString(0)
                    sql.rawQuery("SELECT name FROM pragma_index_info(?) ORDER BY seqno", arrayOf(index)).use { i ->
                        indices.add(d_2(index, List(i.count) { i.moveToNext(); i.getString(0) }))
                    }
                }
            }
            return e_2(name, columns, HashSet(keys.values), indices)
        }
    }
}

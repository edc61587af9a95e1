// Stand-in for Room's DBUtil.dropFtsSyncTriggers: a(db) drops the FTS content sync triggers.
package x2

import b1.c_2

object p3_2 {
    @JvmStatic
    fun a(db: c_2) {
        val names = db.a.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?", arrayOf("room_fts_content_sync_%"))
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        for (name in names) db.u("DROP TRIGGER IF EXISTS `$name`")
    }
}

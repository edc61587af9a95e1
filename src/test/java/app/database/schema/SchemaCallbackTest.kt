/*
 * Tests the Room setup for the rates database built by AppComponent and for the WorkManager
 * database. existing writes a plain SQLite file with a chosen version before Room opens it, so
 * each test can stage an old or mismatched file. The rates tests cover a fresh file, a file at the
 * current version with the wrong schema, and a file at an older version. The work test checks the
 * open callbacks and a missing migration.
 */
package app.database.schema

import W0.k_2
import W0.q_2
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.ui.screens.AppComponent
import b1.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.pellazo.exploratu.currencies.data.RatesDatabase

@RunWith(RobolectricTestRunner::class)
class SchemaCallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun ratesDatabase() = AppComponent(app).ratesDatabaseProvider.get() as RatesDatabase

    private fun existing(name: String, version: Int, sql: String) =
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL(sql)
            it.version = version
        }

    private fun count(db: SQLiteDatabase, sql: String) = DatabaseUtils.longForQuery(db, sql, null)

    @Test
    fun newRatesFileGetsTablesIdentityAndBundledRates() {
        val component = AppComponent(app)
        val db = (component.ratesDatabaseProvider.get() as RatesDatabase).openDatabase().a
        assertEquals(6, db.version)
        // A fresh file gets version 6, an identity hash in room_master_table under id 42, and 150
        // columns in Rates.
        assertEquals("959e760a9eef35f65e69318ed0054c82", DatabaseUtils.stringForQuery(db, "SELECT identity_hash FROM room_master_table WHERE id = 42", null))
        assertEquals(150L, count(db, "SELECT count(*) FROM pragma_table_info('Rates')"))
        // Bundled rates are inserted by jobs on the app scope, so every child job is joined before
        // Exchanges is counted.
        runBlocking { (component.coroutineScopeProvider.get() as CoroutineScope).coroutineContext.job.children.toList().joinAll() }
        assertEquals(1L, count(db, "SELECT count(*) FROM Exchanges"))
    }

    @Test
    fun existingRatesFileIsValidatedOrRecreatedOnVersionChange() {
        existing("rates.db", 6, "CREATE TABLE Rates (date INTEGER PRIMARY KEY, EUR TEXT)")
        val refused = assertThrows(IllegalStateException::class.java) { ratesDatabase().openDatabase() }
        // A file at the same version with a wrong schema is refused. The message names the Rates
        // entity and the expected schema.
        assertTrue(refused.message!!, refused.message!!.contains("Rates(xyz.pellazo.exploratu.currencies.data.models.Rates).\n Expected:"))

        // This insert goes into the Rates table left by the previous step. At version 5 the file
        // is rebuilt, which drops that row.
        existing("rates.db", 5, "INSERT INTO Rates VALUES (1, 'old')")
        val db = ratesDatabase().openDatabase().a
        assertEquals(6, db.version)
        assertEquals(0L, count(db, "SELECT count(*) FROM Rates"))
        assertEquals(150L, count(db, "SELECT count(*) FROM pragma_table_info('Rates')"))
    }

    @Test
    fun workDatabaseRunsCallbacksAndRefusesAMissingMigration() {
        val calls = ArrayList<String>()
        val callback = object : q_2() {
            override fun a(db: c_2) { calls.add("create") }
            override fun b(db: c_2) { calls.add("open") }
        }
        // Each call builds and opens a new instance with the recording callback added.
        fun open() = k_2.a(app, WorkDatabase_Impl::class.java, "work.db").apply { d.add(callback) }.b().openDatabase()
        val db = open().a
        assertEquals(1L, count(db, "PRAGMA foreign_keys"))
        db.close()
        open().a.close()
        // Create fires once, on the first open, while open fires on both opens.
        assertEquals(listOf("create", "open", "open"), calls)

        // Preference exists from the earlier opens. The file is then labelled version 11, and no
        // migration from 11 to 12 is found.
        existing("work.db", 11, "DELETE FROM Preference")
        val refused = assertThrows(IllegalStateException::class.java) { open() }
        assertEquals("A migration from 11 to 12 was required but not found.", refused.message)
    }
}

package xyz.pellazo.exploratu.currencies.data

import android.database.Cursor
import xyz.pellazo.exploratu.currencies.data.models.Exchanges
import xyz.pellazo.exploratu.currencies.data.models.Rates

/** Reads and writes Rates and Exchanges; codes without a column are not stored. */
class RatesDao(private val database: RatesDatabase) {
    private fun db() = database.openDatabase().a

    private val codes by lazy { db().rawQuery("SELECT * FROM Exchanges LIMIT 0", null).use { it.columnNames.toSet() - "table_id" } }

    /** Inserts the columns that exist, quoted (some codes, like ALL, are SQL keywords). */
    private fun insert(verb: String, table: String, tableId: Long?, rates: Map<String, Double>, vararg extra: Pair<String, Any?>) {
        val row = rates.filterKeys { it in codes } + extra + ("table_id" to tableId)
        val sql = "$verb INTO `$table` (${row.keys.joinToString { "`$it`" }}) VALUES (${row.keys.joinToString { "?" }})"
        db().execSQL(sql, row.values.toTypedArray())
    }

    private fun rates(c: Cursor) = c.columnNames.withIndex()
        .filter { (i, name) -> name in codes && !c.isNull(i) }
        .associate { (i, name) -> name to c.getDouble(i) }

    private fun Cursor.long(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getLong(it) }

    /** Stores [rates], replacing those of the same date. */
    fun insertRates(rates: Rates) {
        insert("INSERT OR REPLACE", "Rates", rates.tableId, rates.rates, "date" to rates.date)
    }

    /** The rates of the latest date, or null when none are stored. */
    fun latestRates(): Rates? = db().rawQuery("SELECT * FROM Rates ORDER BY date DESC LIMIT 1", null).use {
        if (it.moveToFirst()) Rates(it.long("date"), it.long("table_id"), rates(it)) else null
    }

    fun insertExchanges(exchanges: Exchanges) {
        insert("INSERT", "Exchanges", exchanges.tableId, exchanges.rates)
    }

    /** The last stored Exchanges row, or null. */
    fun exchanges(): Exchanges? = db().rawQuery("SELECT * FROM Exchanges ORDER BY table_id DESC LIMIT 1", null).use {
        if (it.moveToFirst()) Exchanges(it.long("table_id"), rates(it)) else null
    }
}

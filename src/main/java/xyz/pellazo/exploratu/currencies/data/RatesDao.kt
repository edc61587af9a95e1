package xyz.pellazo.exploratu.currencies.data

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import xyz.pellazo.exploratu.currencies.data.models.Exchanges
import xyz.pellazo.exploratu.currencies.data.models.Rates

/** Reads and writes Rates and Exchanges; codes without a column are not stored. */
class RatesDao(private val database: RatesDatabase) {
    private fun db() = database.openDatabase().a

    private val codes by lazy { db().rawQuery("SELECT * FROM Exchanges LIMIT 0", null).use { it.columnNames.toSet() - "table_id" } }

    private fun values(tableId: Long?, rates: Map<String, Double>) = ContentValues().apply {
        put("table_id", tableId)
        for ((code, rate) in rates) if (code in codes) put(code, rate)
    }

    private fun rates(c: Cursor) = c.columnNames.withIndex()
        .filter { (i, name) -> name in codes && !c.isNull(i) }
        .associate { (i, name) -> name to c.getDouble(i) }

    private fun Cursor.long(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getLong(it) }

    /** Stores [rates], replacing those of the same date. */
    fun insertRates(rates: Rates) {
        val values = values(rates.tableId, rates.rates).apply { put("date", rates.date) }
        db().insertWithOnConflict("Rates", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The rates of the latest date, or null when none are stored. */
    fun latestRates(): Rates? = db().rawQuery("SELECT * FROM Rates ORDER BY date DESC LIMIT 1", null).use {
        if (it.moveToFirst()) Rates(it.long("date"), it.long("table_id"), rates(it)) else null
    }

    fun insertExchanges(exchanges: Exchanges) {
        db().insertOrThrow("Exchanges", null, values(exchanges.tableId, exchanges.rates))
    }

    /** The last stored Exchanges row, or null. */
    fun exchanges(): Exchanges? = db().rawQuery("SELECT * FROM Exchanges ORDER BY table_id DESC LIMIT 1", null).use {
        if (it.moveToFirst()) Exchanges(it.long("table_id"), rates(it)) else null
    }
}

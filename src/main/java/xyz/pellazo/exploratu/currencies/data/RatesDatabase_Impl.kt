/*
 * Concrete rates database: one lazily made RatesDao reused by every call, plus its schema
 * callback.
 */
package xyz.pellazo.exploratu.currencies.data

import app.database.schema.SchemaCallback

class RatesDatabase_Impl : RatesDatabase() {
    private val dao by lazy { RatesDao(this) }

    override fun ratesDao() = dao

    override fun createDelegate() = SchemaCallback(this)
}

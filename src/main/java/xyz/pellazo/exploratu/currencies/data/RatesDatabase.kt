/*
 * Abstract database type that supplies the rates DAO.
 */
package xyz.pellazo.exploratu.currencies.data

abstract class RatesDatabase : W0.r_2() {
    abstract fun ratesDao(): RatesDao
}

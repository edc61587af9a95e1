package compat

import android.os.Bundle
import model.CurrencyList

object ParcelReader {
    /** The typed read of the sheet's argument (API 33+). */
    @JvmStatic
    fun readCurrencies(arguments: Bundle): CurrencyList? =
        arguments.getParcelable("currencies_object", CurrencyList::class.java)
}

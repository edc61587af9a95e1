/*
 * Single-method callback that receives a selected currency code.
 */
package picker

fun interface CurrencySelectListener {
    fun onCurrencySelected(code: String)
}

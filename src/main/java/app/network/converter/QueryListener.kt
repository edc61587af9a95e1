/*
 * Feeds the search text to the currency adapter's filter on every submit and every keystroke.
 */
package app.network.converter

import androidx.appcompat.widget.SearchView
import app.currency.CurrencyListFragment
import binding.SheetBinding

/** The currency sheet's search: each query narrows the sheet's list. */
class QueryListener(
    val binding: SheetBinding,
    val kind: Int,
    val fragment: CurrencyListFragment,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.mAdapter.filter(query)
        // False lets the search view also run its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.mAdapter.filter(newText)
        // True marks the text change as handled here.
        return true
    }
}

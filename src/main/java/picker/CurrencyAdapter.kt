/*
 * Shows each shown code with its currency's display name in a simple list row; filter rebuilds the
 * shown codes from the full list and refreshes every row.
 */
package picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.CurrencyList
import java.util.Currency

/** Rows of currencies, narrowed by [filter]; a tap reports the row's code. */
class CurrencyAdapter(
    val context: Context,
    val currencies: CurrencyList,
    val listener: CurrencySelectListener,
) : RecyclerView.Adapter<CurrencyAdapter.Row>() {
    var shown: List<String> = currencies.codes

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    fun filter(query: String?) {
        /**
         * A null or blank query trims to empty and shows every code.
         */
        val q = query.orEmpty().trim()
        /**
         * Matches anywhere in the label, ignoring case, so "eur" matches a label such as "EUR
         * Euro".
         */
        shown = currencies.codes.filter { q.isEmpty() || label(it).contains(q, ignoreCase = true) }
        notifyDataSetChanged()
    }

    /**
     * Codes that Currency does not know fall back to the bare code instead of throwing.
     */
    fun label(code: String): String =
        runCatching { "$code  ${Currency.getInstance(code).displayName}" }.getOrDefault(code)

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Row, position: Int) {
        val code = shown[position]
        holder.text.text = label(code)
        // Captures this binding's code, so a recycled row reports the code it now shows.
        holder.text.setOnClickListener { listener.onCurrencySelected(code) }
    }
}

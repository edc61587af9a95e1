/*
 * Wraps a RecyclerView adapter so list change notices go through the nested Observable, whose
 * methods each forward a range or a move straight to the adapter's matching notify call.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView

/** An adapter whose list changes reach its observers through [observable]. */
class AdapterWrapper(adapter: RecyclerView.Adapter<*>) {
    @JvmField
    val observable = Observable(adapter)

    class Observable(private val adapter: RecyclerView.Adapter<*>) {
        fun notifyRangeChanged(start: Int, count: Int) = adapter.notifyItemRangeChanged(start, count)

        fun notifyRangeInserted(start: Int, count: Int) = adapter.notifyItemRangeInserted(start, count)

        fun notifyRangeRemoved(start: Int, count: Int) = adapter.notifyItemRangeRemoved(start, count)

        fun notifyItemMoved(from: Int, to: Int) = adapter.notifyItemMoved(from, to)
    }
}

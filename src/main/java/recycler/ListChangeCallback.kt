/*
 * Receives list changes: ranges changed, inserted or removed, and moves from one position to
 * another.
 */
package recycler

interface ListChangeCallback {
    fun onItemRangeChanged(positionStart: Int, itemCount: Int)

    fun onItemRangeInserted(positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(positionStart: Int, itemCount: Int)

    fun onItemRangeMoved(fromPosition: Int, toPosition: Int)
}

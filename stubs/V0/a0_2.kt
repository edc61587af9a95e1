// Stand-in for the RecyclerView scroll-listener base as the app calls it: b(view, dx, dy) is onScrolled.
package V0

import androidx.recyclerview.widget.RecyclerView

abstract class a0_2 : RecyclerView.OnScrollListener() {
    open fun b(view: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = b(recyclerView, dx, dy)
}

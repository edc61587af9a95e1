// Stand-in for RecyclerView's fast-scroller state (androidx keeps FastScroller package-private).
package V0

import androidx.recyclerview.widget.RecyclerView

/** [s] the list, [a] the smallest extent that shows a bar, [r]/[q] the visible height/width. */
class w_2(@JvmField val s: RecyclerView, @JvmField val a: Int) {
    @JvmField var r = 0
    @JvmField var q = 0
    @JvmField var t = false
    @JvmField var u = false
    @JvmField var l = 0
    @JvmField var k = 0
    @JvmField var o = 0
    @JvmField var n = 0
    @JvmField var v = 0

    /** Moves to [state] and redraws the list. */
    fun f(state: Int) {
        v = state
        s.invalidate()
    }
}

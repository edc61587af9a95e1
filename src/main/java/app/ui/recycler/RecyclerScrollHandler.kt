/*
 * Reacts to RecyclerView scroll events in one of two ways chosen by kind. With KIND_FAST_SCROLL it
 * treats target as a w_2, decides for each axis whether the content overflows its extent, stores a
 * thumb centre and length for each scrollable axis, and then calls f with 1 or 0. Any other kind
 * treats target as a CurrencyListFragment and hides the soft keyboard while the list moves down.
 */
package app.ui.recycler

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import app.currency.CurrencyListFragment

import V0.w_2

import kotlin.math.min

/**
 * Generic scroll handler. The concrete behaviour depends on [kind].
 * [target] is either a [w_2] or a [CurrencyListFragment].
 */
class RecyclerScrollHandler(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // Fast scroller: recompute scrollbar visibility and thumb positions
            KIND_FAST_SCROLL -> {
                val offsetX = view.computeHorizontalScrollOffset()
                val offsetY = view.computeVerticalScrollOffset()
                val helper = target as w_2

                val rangeY = helper.s.computeVerticalScrollRange()
                val extentY = helper.r
                // An axis counts as scrollable only if its range exceeds its extent and the extent
                // is at least helper.a.
                helper.t = rangeY - extentY > 0 && extentY >= helper.a

                val rangeX = helper.s.computeHorizontalScrollRange()
                val extentX = helper.q
                helper.u = rangeX - extentX > 0 && extentX >= helper.a

                if (helper.t || helper.u) {
                    if (helper.t) {
                        val height = extentY.toFloat()
                        // Worked example with extentY 1000, rangeY 4000 and offsetY 1000: l is
                        // (500 + 1000) * 1000 / 4000 = 375, and k is min(1000, 1000000 / 4000) =
                        // 250, using integer division.
                        helper.l = ((height / 2f + offsetY) * height / rangeY).toInt()
                        helper.k = min(extentY, extentY * extentY / rangeY)
                    }
                    if (helper.u) {
                        val width = extentX.toFloat()
                        helper.o = ((width / 2f + offsetX) * width / rangeX).toInt()
                        helper.n = min(extentX, extentX * extentX / rangeX)
                    }
                    // f(1) is called only while v is 0 or 1, so any other v is left untouched
                    // during scrolling.
                    if (helper.v == 0 || helper.v == 1) {
                        helper.f(1)
                    }
                } else if (helper.v != 0) {
                    helper.f(0)
                }
            }

            // CurrencyListFragment – dismiss keyboard when scrolling down
            else -> {
                // Only a positive dy triggers the hide, so scrolling back toward the start leaves
                // the keyboard open.
                if (dy > 0) {
                    val fragment = target as CurrencyListFragment
                    val fm = fragment.activity
                        ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val filter = fragment.view
                    fm.hideSoftInputFromWindow(filter?.rootView?.windowToken, 0)
                }
            }
        }
    }

    companion object {
        const val KIND_FAST_SCROLL = 0
    }
}

/*
 * Checks that RecyclerScrollHandler in fast-scroll mode updates the w_2 state on each scroll
 * event. Scrolled fixes the vertical offset at 500 and the horizontal range at 0, so only the
 * vertical range changes between the two passes.
 */
package app.currency

import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ui.recycler.RecyclerScrollHandler
import V0.w_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FastScrollerTest {
    class Scrolled(var range: Int) : RecyclerView(RuntimeEnvironment.getApplication()) {
        override fun computeVerticalScrollRange() = range
        override fun computeVerticalScrollOffset() = 500
        override fun computeHorizontalScrollRange() = 0
    }

    @Test
    fun thumbsFollowTheScrollRange() {
        val list = Scrolled(4000)
        // Both values set here are 1000. The first range, 4000, is above them, and the later
        // range, 800, is below them.
        val state = w_2(list, 10).apply { r = 1000; q = 1000 }
        val handler = RecyclerScrollHandler(state, RecyclerScrollHandler.KIND_FAST_SCROLL)
        handler.onScrolled(list, 0, 0)
        assertTrue(state.t)
        assertFalse(state.u)
        assertEquals(250, state.l)
        assertEquals(250, state.k)
        assertEquals(1, state.v)

        // Shrinking the range and scrolling again must flip the results set by the first pass.
        list.range = 800
        handler.onScrolled(list, 0, 0)
        assertFalse(state.t)
        assertEquals(0, state.v)
    }
}

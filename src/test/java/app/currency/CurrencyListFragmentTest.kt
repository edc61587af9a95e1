/*
 * Tests the currency list sheet shown from a Host activity that records the chosen code. open sets
 * the arguments, shows the sheet and idles the main looper, so the view and its binding exist
 * before any assertion. The list is measured and laid out by hand after each change, because item
 * counts and view holders are read straight after the update.
 */
package app.currency

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.RecyclerScrollHandler
import model.CurrencyList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import picker.CurrencySelectListener

@RunWith(RobolectricTestRunner::class)
class CurrencyListFragmentTest {
    class Host : AppCompatActivity(), CurrencySelectListener {
        var chosen: String? = null
        override fun onCurrencySelected(code: String) { chosen = code }
    }

    private val host = Robolectric.buildActivity(Host::class.java).setup().get()

    private fun open(args: Bundle?): CurrencyListFragment {
        val sheet = CurrencyListFragment()
        sheet.arguments = args
        sheet.show(host.supportFragmentManager, "currencies")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * Three codes are stored under the currencies_object key, which is the argument the sheet is
     * given.
     */
    private fun args() = Bundle().apply { putParcelable("currencies_object", CurrencyList(listOf("USD", "EUR", "JPY"))) }

    private fun layOut(list: RecyclerView) {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun listsFiltersAndReportsTheChoice() {
        val sheet = open(args())
        val list = sheet.binding!!.recyclerView as RecyclerView
        layOut(list)
        assertEquals(3, list.adapter!!.itemCount)

        (sheet.binding!!.searchView as SearchView).setQuery("euro", false)
        layOut(list)
        assertEquals(1, list.adapter!!.itemCount)

        // Clicking the remaining row reports EUR to the host. Once the looper runs, the sheet is
        // dismissed and its binding is cleared.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("EUR", host.chosen)
        assertNull(host.supportFragmentManager.findFragmentByTag("currencies"))
        assertNull(sheet.binding)
    }

    @Test
    fun scrollingDownHidesTheKeyboard() {
        val sheet = open(args())
        val list = sheet.binding!!.recyclerView as RecyclerView
        val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A handler of kind 1 is bound to the sheet. An upward scroll (negative dy) keeps the
        // keyboard shown and a downward scroll hides it.
        val handler = RecyclerScrollHandler(sheet, 1)
        imm.showSoftInput(list, 0)
        handler.onScrolled(list, 0, -20)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        handler.onScrolled(list, 0, 20)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun missingArgumentsThrow() {
        // Showing the sheet with null arguments throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { open(null) }
    }
}

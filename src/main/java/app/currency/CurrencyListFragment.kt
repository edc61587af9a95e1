/*
 * Shows a searchable currency list inside a bottom-sheet dialog fragment. createView inflates the
 * layout, checks that three required views exist and keeps them in a binding. onViewReady then
 * reads the currency list from the arguments and wires the adapter, the search listener and the
 * scroll handler into that binding. A selected code goes to the parent host, or to the context
 * when there is no parent host, and then the sheet is dismissed. destroyView drops the binding, so
 * view work is only possible between those two callbacks.
 */
package app.currency

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.converter.QueryListener
import app.ui.recycler.RecyclerScrollHandler
import binding.SheetBinding
import compat.ParcelReader
import model.CurrencyList
import picker.CurrencyAdapter
import picker.CurrencySelectListener
import sheet.SheetDialog
import sheet.SheetDialogFragment
import views.ViewFinder

class CurrencyListFragment : SheetDialogFragment(), CurrencySelectListener {
    @JvmField var binding: SheetBinding? = null
    lateinit var mAdapter: CurrencyAdapter

    override fun onViewReady(view: View) {
        // Returns without building the adapter when no context is available, which leaves mAdapter
        // uninitialised.
        val context = currentContext() ?: return
        val arguments = argumentsBundle
            ?: throw IllegalStateException("Fragment $this does not have any arguments.")
        val currencies = (if (Build.VERSION.SDK_INT >= 33) {
            ParcelReader.readCurrencies(arguments)
        } else {
            val parcelable = arguments.getParcelable<Parcelable>("currencies_object")
            // A stored object that is not a CurrencyList counts as absent, and the method returns
            // before the list is set up.
            if (parcelable !is CurrencyList) null else parcelable
        }) ?: return
        mAdapter = CurrencyAdapter(context, currencies, this)
        val binding = this.binding
        if (binding != null) {
            val recyclerView = binding.recyclerView as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = mAdapter
            recyclerView.setHasFixedSize(true)
            // Keeps up to 20 off-screen item views ready for reuse while scrolling.
            recyclerView.setItemViewCacheSize(20)
            val listener = QueryListener(binding, 10, this)
            (binding.searchView as SearchView).setOnQueryTextListener(listener)
            recyclerView.addOnScrollListener(RecyclerScrollHandler(this, 1))
        }
    }

    override fun onCurrencySelected(code: String) {
        // The parent host takes precedence over the context; if neither implements
        // CurrencySelectListener, the code is dropped but the sheet still closes.
        var host: Any? = parentHost
        if (host == null) {
            host = currentContext()
        }
        val listener = host as? CurrencySelectListener
        listener?.onCurrencySelected(code)
        val dialog = sheetDialog
        if (dialog is SheetDialog) {
            if (dialog.behavior == null) {
                dialog.ensureBehavior()
            }
            val dismissAnimated = dialog.behavior.dismissAnimated
        }
        dismissSheet(false, false)
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(0x7F0B002E, group, false)
        val layout = view as CoordinatorLayout
        // id tracks the view being looked up, so the exception names the first missing one; for
        // example, a found list with no search view reports 0x7F0801F4.
        var id = 0x7F0801B5
        val recyclerView = ViewFinder.find(view, 0x7F0801B5) as RecyclerView?
        if (recyclerView != null) {
            id = 0x7F0801F4
            val searchView = ViewFinder.find(view, 0x7F0801F4) as SearchView?
            if (searchView != null) {
                id = 0x7F08020C
                // The text view is only checked for presence and is not kept in the binding.
                if (ViewFinder.find(view, 0x7F08020C) as TextView? != null) {
                    binding = SheetBinding(layout, layout, recyclerView, searchView)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun destroyView() {
        super.destroyView()
        // After this, onViewReady skips all view wiring because it tests the binding for null.
        binding = null
    }
}

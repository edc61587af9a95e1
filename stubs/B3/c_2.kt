// Stand-in for a many-kinds callback: kind 13 is the menu sheet's navigation listener, acting for the sheet X through CompatDelegate kind 10; h receives a state (kept in Y).
package B3

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.compat.CompatDelegate
import com.google.android.material.navigation.NavigationView
import listeners.ListenerHolder

open class c_2(@JvmField val X: Any?, @JvmField val kind: Int) : ListenerHolder(X),
    NavigationView.OnNavigationItemSelectedListener {
    @JvmField var Y: J3.a_2? = null

    fun h(state: J3.a_2) {
        Y = state
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        CompatDelegate((X as Fragment).requireView().findViewById<NavigationView>(2131231092), 10)
            .onMenuItemSelected(null, item)
}

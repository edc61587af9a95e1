package sheet

import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.compat.CompatDelegate
import com.google.android.material.navigation.NavigationView
import host.ActivityHost
import xyz.pellazo.exploratu.R

/**
 * The menu sheet. Its navigation view (R.id.menuNavigation) reports item clicks to CompatDelegate
 * kind 10, which acts for the sheet its navigation listener holds.
 */
abstract class MenuSheetFragment : SheetDialogFragment() {
    /** The callback of the host this fragment is attached to, null while detached. */
    val host: ActivityHost?
        @JvmName("hostCallback") get() =
            Fragment::class.java.getDeclaredField("mHost").apply { isAccessible = true }.get(this) as ActivityHost?

    fun finishDismiss(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismissSheet(allowStateLoss, fromOnDismiss)

    override fun onViewReady(view: View) {
        val navigation = ViewCompat.requireViewById<NavigationView>(view, R.id.menuNavigation)
        val callback = CompatDelegate(navigation, 10)
        (navigation.menu as MenuBuilder).setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem) = callback.onMenuItemSelected(menu, item)

            override fun onMenuModeChange(menu: MenuBuilder) = callback.onPanelMenuPrepared(menu)
        })
    }
}

package host

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

/** A menu provider through which its owner prepares the host's menu. */
class HostMenuProvider(@JvmField val owner: Owner) : MenuProvider {
    fun interface Owner {
        fun prepareMenu()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem) = false

    override fun onPrepareMenu(menu: Menu) = owner.prepareMenu()
}

package menus

import android.view.MenuItem

/** A menu's callback: an item selected (true when handled), and the menu's panel to prepare. */
interface MenuCallback {
    fun onPanelMenuPrepared(menu: MenuContainer?)

    fun onMenuItemSelected(menu: MenuContainer?, item: MenuItem?): Boolean
}

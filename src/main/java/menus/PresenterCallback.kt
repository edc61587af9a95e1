package menus

/** A menu presenter's callback: a menu closed, or a submenu opened (true when handled). */
interface PresenterCallback {
    fun onMenuModeChanged(menu: MenuContainer?, openMenuSubmenu: Boolean)

    fun onSubMenuSelected(subMenu: MenuContainer?): Boolean
}

package widget

import menus.MenuContainer
import menus.PresenterCallback

/** An action menu presenter: its own menu, the submenu it has open, and the callback it reports to. */
class ActionPresenter(@JvmField val ownMenu: MenuContainer?) {
    @JvmField
    var openSubMenuId = 0

    @JvmField
    var callback: PresenterCallback? = null
}

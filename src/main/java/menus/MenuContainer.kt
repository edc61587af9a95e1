/*
 * Shorter names for appcompat's menu and submenu builders.
 */
package menus

typealias MenuContainer = androidx.appcompat.view.menu.MenuBuilder

typealias SubMenuContainer = androidx.appcompat.view.menu.SubMenuBuilder

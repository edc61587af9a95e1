/*
 * Reaches state inside the coordinator layout, toolbar, navigation view, menu presenter, scrim
 * layout, recycler view and window insets under local names. Public members are wrapped directly,
 * and private ones are read and written by reflection on the named declaring class. Each
 * reflective access looks the field up again on every call. A renamed field, or a value of another
 * type, fails only at that call.
 */
package app.compat

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuHostHelper
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.navigation.NavigationView

// Library state that CompatDelegate reads under its own names. Members the library keeps private
// are reached through their real fields.

@Suppress("UNCHECKED_CAST")
private fun <T> Any.read(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/**
 * The owner must be the class that declares the field, since getDeclaredField does not see
 * inherited fields.
 */
private fun Any.write(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

/**
 * Reads go through the public getter, while writes set the mLastInsets field directly.
 */
internal var CoordinatorLayout.lastInsets: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = write(CoordinatorLayout::class.java, "mLastInsets", value)

internal var CoordinatorLayout.drawStatusBarBackground: Boolean
    get() = read(CoordinatorLayout::class.java, "mDrawStatusBarBackground")
    set(value) = write(CoordinatorLayout::class.java, "mDrawStatusBarBackground", value)

internal val Toolbar.menuBuilderCallback: MenuBuilder.Callback?
    get() = read(Toolbar::class.java, "mMenuBuilderCallback")

/**
 * Reads the menu host helper out of the toolbar, then the provider collection out of that helper;
 * the result is left untyped.
 */
internal val Toolbar.menuProviders: Any
    get() = read<Any>(Toolbar::class.java, "mMenuHostHelper").read(MenuHostHelper::class.java, "mMenuProviders")

internal val NavigationView.itemListener: NavigationView.OnNavigationItemSelectedListener?
    get() = read(NavigationView::class.java, "listener")

internal val NavigationView.menuPresenter: NavigationMenuPresenter
    get() = read(NavigationView::class.java, "presenter")

/**
 * Maps to the presenter's paddingTopDefault field, so a write changes only that stored value.
 */
internal var NavigationMenuPresenter.topInset: Int
    get() = read(NavigationMenuPresenter::class.java, "paddingTopDefault")
    set(value) = write(NavigationMenuPresenter::class.java, "paddingTopDefault", value)

internal val NavigationMenuPresenter.applyTopInset get() = isBehindStatusBar

internal val NavigationMenuPresenter.headerLayout: LinearLayout
    get() = read(NavigationMenuPresenter::class.java, "headerLayout")

internal val NavigationMenuPresenter.menuView: View
    get() = read(NavigationMenuPresenter::class.java, "menuView")

internal var ScrimInsetsFrameLayout.insetsRect: Rect?
    get() = read(ScrimInsetsFrameLayout::class.java, "insets")
    set(value) = write(ScrimInsetsFrameLayout::class.java, "insets", value)

internal val ScrimInsetsFrameLayout.insetForeground: Drawable?
    get() = read(ScrimInsetsFrameLayout::class.java, "insetForeground")

internal val RecyclerView.LayoutParams.decorInsets: Rect
    get() = read(RecyclerView.LayoutParams::class.java, "mDecorInsets")

internal fun RecyclerView.LayoutManager.startPadding() = paddingTop

internal fun RecyclerView.LayoutManager.endPadding() = paddingBottom

/**
 * Throws a NullPointerException when the index has no child, instead of returning null.
 */
internal fun RecyclerView.LayoutManager.childAt(index: Int) = getChildAt(index)!!

/**
 * These side getters and systemInsets read the system window insets, not any other inset type.
 */
internal fun WindowInsetsCompat.left() = systemWindowInsetLeft

internal fun WindowInsetsCompat.top() = systemWindowInsetTop

internal fun WindowInsetsCompat.right() = systemWindowInsetRight

internal fun WindowInsetsCompat.bottom() = systemWindowInsetBottom

/** The insets' implementation answers through the compat object itself. */
internal val WindowInsetsCompat.impl get() = this

internal fun WindowInsetsCompat.systemInsets() = systemWindowInsets

internal fun WindowInsetsCompat.consumeInsets() = consumeSystemWindowInsets()

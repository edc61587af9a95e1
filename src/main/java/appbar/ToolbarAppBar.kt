package appbar

import android.view.Window
import androidx.appcompat.widget.Toolbar

/** An action bar drawn by a toolbar, reporting its menu panel to the window callback. */
class ToolbarAppBar(toolbar: Toolbar, @JvmField val windowCallback: Window.Callback) {
    @JvmField
    val decorToolbar = Decor(toolbar)

    class Decor(@JvmField val toolbar: Toolbar)
}

package app.ui.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.navigation.NavigationView

import x2.o4_2

import xyz.pellazo.exploratu.R

/**
 * Inflates the main screen layout and returns the root view.
 * Every required child view is checked first; a missing one fails with its resource name.
 */
class MainScreenBinder : N2.l_2() {

    override fun v(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Not attached to parent here, but parent still supplies the layout params for the root.
        val rootView = inflater.inflate(R.layout.sheet_menu, parent, false)

        // Id of the view checked next; it is named in the error if that view is missing.
        var id = R.id.appIcon
        // Views are checked one at a time. Before each check, id holds that view's id, so the
        // error names the first one missing.
        if (o4_2.a<ImageView>(rootView, R.id.appIcon) != null) {
            id = R.id.authorImage
            if (o4_2.a<ImageView>(rootView, R.id.authorImage) != null) {
                id = R.id.menuDivider
                if (o4_2.a<View>(rootView, R.id.menuDivider) != null) {
                    id = R.id.menuNavigation
                    val navView = o4_2.a<NavigationView>(rootView, R.id.menuNavigation)
                    if (navView != null) {
                        // The root itself must be a ConstraintLayout, because that is the view
                        // returned.
                        val constraintLayout = rootView as ConstraintLayout
                        id = R.id.sheetAppName
                        if (o4_2.a<TextView>(rootView, R.id.sheetAppName) != null) {
                            id = R.id.sheetAuthor
                            if (o4_2.a<TextView>(rootView, R.id.sheetAuthor) != null) {
                                // Wire the navigation view listener.
                                navView.setNavigationItemSelectedListener(B3.c_2(this, 13))
                                return constraintLayout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(id)
        )
    }
}

package app.ui.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.navigation.NavigationView

import x2.o4_2

/**
 * Inflates the main screen layout and returns the root view.
 * Every required child view is checked first; a missing one fails with its resource name.
 */
class MainScreenBinder : N2.l_2() {

    override fun v(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Not attached to parent here, but parent still supplies the layout params for the root.
        val rootView = inflater.inflate(2131427373, parent, false)

        // Id of the view checked next; it is named in the error if that view is missing.
        var id = 2131230982
        // Views are checked one at a time. Before each check, id holds that view's id, so the
        // error names the first one missing.
        if (o4_2.a<ImageView>(rootView, 2131230982) != null) {
            id = 2131230992
            if (o4_2.a<ImageView>(rootView, 2131230992) != null) {
                id = 2131231090
                if (o4_2.a<View>(rootView, 2131231090) != null) {
                    id = 2131231092
                    val navView = o4_2.a<NavigationView>(rootView, 2131231092)
                    if (navView != null) {
                        // The root itself must be a ConstraintLayout, because that is the view
                        // returned.
                        val constraintLayout = rootView as ConstraintLayout
                        id = 2131231242
                        if (o4_2.a<TextView>(rootView, 2131231242) != null) {
                            id = 2131231243
                            if (o4_2.a<TextView>(rootView, 2131231243) != null) {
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

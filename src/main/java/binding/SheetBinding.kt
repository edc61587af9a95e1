package binding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** Views of the currency sheet's layout. */
class SheetBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val coordinator: CoordinatorLayout,
    @JvmField val recyclerView: View,
    @JvmField val searchView: View,
)

/*
 * Returns owner's default view-model factory for selector 0 or 3, its store for 1 or 4, and its
 * default creation extras otherwise.
 */
package app.ui.screens

import androidx.activity.ComponentActivity

class ViewModelAccessor(val owner: ComponentActivity, val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0, 3 -> owner.defaultViewModelProviderFactory
            1, 4 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}

/*
 * Supplies the values used to build a ViewModel from a lazily resolved owner. Kind 0 returns the
 * owner's ViewModelStore. Any other kind returns the owner's default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.currency

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// kind 0 yields the owner's ViewModelStore, any other kind its default creation extras.
class ViewModelStoreLambda(val viewModelLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        if (this.kind != 0) {
            // The Lazy is resolved only when invoked, so the owner need not exist when this object
            // is built.
            val owner = this.viewModelLazy.value
            if (owner is HasDefaultViewModelProviderFactory) {
                return owner.defaultViewModelCreationExtras
            }
            return CreationExtras.Empty
        }
        return this.viewModelLazy.value.viewModelStore
    }
}

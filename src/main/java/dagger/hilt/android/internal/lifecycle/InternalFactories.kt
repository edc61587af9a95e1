// Part of Hilt's generated code, written by hand: InternalFactoryFactory's constructor is package-private.
package dagger.hilt.android.internal.lifecycle

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

object InternalFactories {
    @JvmStatic
    fun newInstance(keys: Map<Class<*>, Boolean>, builder: ViewModelComponentBuilder) =
        DefaultViewModelFactories.InternalFactoryFactory(keys, builder)
}

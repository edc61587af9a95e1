/*
 * Chains Hilt's component builders. RetainedComponentBuilder builds a RetainedComponent, whose
 * activity builder builds a ScreenComponent. That component's factory hands view-model requests to
 * ViewModelBuilder, whose component maps CurrencyViewModel to a provider. Each level keeps only
 * the shared AppComponent and drops the holder, activity, saved state handle and lifecycle passed
 * to the builders.
 */
package xyz.pellazo.exploratu

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.currency.CurrencyViewModel
import app.ui.screens.AppComponent
import dagger.hilt.android.ViewModelLifecycle
import data.CurrencyRepository
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.InternalFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

// Hilt's activity-retained, activity and view-model components, written by hand in place of its generator.

class RetainedComponentBuilder(private val app: AppComponent) : ActivityRetainedComponentBuilder {
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

    /**
     * Each build makes a new RetainedComponent, so each gets its own retained lifecycle.
     */
    override fun build(): ActivityRetainedComponent = RetainedComponent(app)
}

class RetainedComponent(private val app: AppComponent) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle() = lifecycle

    /**
     * A new builder per call; the activity is ignored and each build returns a fresh
     * ScreenComponent.
     */
    override fun activityComponentBuilder() = object : ActivityComponentBuilder {
        override fun activity(activity: Activity) = this

        override fun build(): ActivityComponent = ScreenComponent(app)
    }
}

class ScreenComponent(private val app: AppComponent) : ActivityComponent, GeneratedComponent, MainActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint {
    override fun injectMainActivity(activity: MainActivity?) {}

    /**
     * The map's key set names CurrencyViewModel as the only Hilt view model, so the factory builds
     * it through a component from ViewModelBuilder.
     */
    override fun getHiltInternalFactoryFactory() =
        InternalFactories.newInstance(mapOf(CurrencyViewModel::class.java to true), ViewModelBuilder(app))
}

class ViewModelBuilder(private val app: AppComponent) : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle) = this

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

    override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        // Each get creates a new CurrencyViewModel; the cast throws ClassCastException if the
        // provider yields anything but a CurrencyRepository.
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(CurrencyViewModel::class.java to Provider { CurrencyViewModel(app.currencyRepositoryProvider.get() as CurrencyRepository) })

        // No view model here uses assisted injection.
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}

/*
 * Dependency container whose fields are DoubleCheck-wrapped providers, so each object is built on
 * its first get and reused afterwards. Five of them delegate to DependencyProvider with ids 0 to
 * 4. The repository provider instead pulls the API, DAO and scope from their own providers, so
 * asking for it first builds those too.
 */
package app.ui.screens

import android.content.Context
import api.RatesApi
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import data.CurrencyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import xyz.pellazo.exploratu.RetainedComponentBuilder
import xyz.pellazo.exploratu.currencies.data.RatesDao

/** The singleton component: each provider builds its dependency once through [DependencyProvider]. */
class AppComponent(context: Context) : ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
    /** Hilt's ApplicationContextModule keeps its context private; this one holds it in [a]. */
    class ContextModule(@JvmField val a: Context)

    @JvmField val applicationContextModule = ContextModule(context)

    @JvmField val coroutineScopeProvider: Provider<Any> = DoubleCheck.provider(DependencyProvider(this, 0))

    @JvmField val ratesDatabaseProvider: Provider<Any> = DoubleCheck.provider(DependencyProvider(this, 1))

    @JvmField val ratesDaoProvider: Provider<Any> = DoubleCheck.provider(DependencyProvider(this, 2))

    @JvmField val ratesApiProvider: Provider<Any> = DoubleCheck.provider(DependencyProvider(this, 3))

    @JvmField val retrofitProvider: Provider<Any> = DoubleCheck.provider(DependencyProvider(this, 4))

    /**
     * Built inline; its get casts each dependency, so a provider yielding another type fails with
     * ClassCastException on first use.
     */
    @JvmField val currencyRepositoryProvider: Provider<Any> = DoubleCheck.provider(object : Provider<Any> {
        /**
         * The IO dispatcher is what the repository uses for its storage reads.
         */
        override fun get(): Any = CurrencyRepository(
            context, ratesApiProvider.get() as RatesApi, ratesDaoProvider.get() as RatesDao,
            coroutineScopeProvider.get() as CoroutineScope, Dispatchers.IO,
        )
    })

    /**
     * Each call makes a new retained-component builder tied to this component.
     */
    override fun retainedComponentBuilder() = RetainedComponentBuilder(this)
}

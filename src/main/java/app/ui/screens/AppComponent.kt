package app.ui.screens

import android.content.Context
import api.RatesApi
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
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

    @JvmField val coroutineScopeProvider: A5.d_2<Any> = A5.b_2(DependencyProvider(this, 0))

    @JvmField val ratesDatabaseProvider: A5.d_2<Any> = A5.b_2(DependencyProvider(this, 1))

    @JvmField val ratesDaoProvider: A5.d_2<Any> = A5.b_2(DependencyProvider(this, 2))

    @JvmField val ratesApiProvider: A5.d_2<Any> = A5.b_2(DependencyProvider(this, 3))

    @JvmField val retrofitProvider: A5.d_2<Any> = A5.b_2(DependencyProvider(this, 4))

    @JvmField val currencyRepositoryProvider: A5.d_2<Any> = A5.b_2(object : A5.d_2<Any> {
        override fun get(): Any = CurrencyRepository(
            context, ratesApiProvider.get() as RatesApi, ratesDaoProvider.get() as RatesDao,
            coroutineScopeProvider.get() as CoroutineScope, Dispatchers.IO,
        )
    })

    override fun retainedComponentBuilder() = RetainedComponentBuilder(this)
}

/*
 * Creates the object picked by selector on each call to get, and reads other dependencies through
 * the providers held by module. Selector 0 yields an IO coroutine scope, 1 the RatesDatabase with
 * a RatesDatabaseCallback, 2 its DAO, 3 a proxy RatesApi over a U_2 retrofit, and 4 that U_2 with
 * the JSON converter. Any other selector throws AssertionError. Selector 1 reads ratesDaoProvider
 * and coroutineScopeProvider, 2 reads ratesDatabaseProvider, and 3 reads retrofitProvider, so
 * these providers must be wired before get runs.
 */
package app.ui.screens

import A6.t_2

import S6.L_2
import S6.T_2
import S6.U_2

import api.RatesApi

import app.network.converter.JsonConverterFactory

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

import data.RatesDatabaseCallback

import di.NetworkModule

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import xyz.pellazo.exploratu.currencies.data.RatesDatabase

/**
 * Switching provider: creates the dependency selected by [selector]
 * from the providers held by [module].
 */
class DependencyProvider(val module: AppComponent, val selector: Int) : Provider<Any> {
    override fun get(): Any {
        return when (selector) {
            0 -> { // Coroutine scope
                val dispatcher = Dispatchers.IO
                Preconditions.checkNotNullFromProvides(dispatcher)
                // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
                // siblings.
                CoroutineScope(SupervisorJob() + dispatcher)
            }
            1 -> { // Rates database
                val context = module.applicationContextModule.a
                Preconditions.checkNotNullFromProvides(context)
                val daoProvider = module.ratesDaoProvider
                // Wraps the DAO provider in DoubleCheck unless it already is one, so the callback
                // receives a lazily resolved, memoizing handle instead of a DAO fetched while the
                // database is still being built.
                val lazyDao = if (daoProvider is DoubleCheck<*>) daoProvider else DoubleCheck.provider(Objects.requireNonNull(daoProvider))
                val scope = module.coroutineScopeProvider.get() as CoroutineScope
                val callbackContext = module.applicationContextModule.a
                Preconditions.checkNotNullFromProvides(callbackContext)
                val callback = RatesDatabaseCallback(lazyDao, scope, callbackContext)

                val dbName = "rates.db"
                val builder = W0.k_2.a(context, RatesDatabase::class.java, dbName)
                builder.l_3 = false
                builder.m = true
                builder.d.add(callback)

                builder.b() as RatesDatabase
            }
            2 -> { // Rates DAO
                val database = module.ratesDatabaseProvider.get() as RatesDatabase
                val dao = database.ratesDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            3 -> { // API service created from the Retrofit instance
                val retrofit = module.retrofitProvider.get() as U_2
                // Proxy.newProxyInstance accepts only interfaces, so anything else is rejected up
                // front with a clear message.
                if (!RatesApi::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Walks RatesApi and all its superinterfaces breadth first and rejects any generic
                // one. If the offender is a superinterface, the message also names RatesApi, for
                // example "Type parameters are unsupported on <that name> which is an interface of
                // <RatesApi's name>".
                val deque = ArrayDeque<Class<*>>(1)
                deque.add(RatesApi::class.java)
                while (!deque.isEmpty()) {
                    val type = deque.removeFirst()
                    if (type.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(type.name)
                        if (type != RatesApi::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(RatesApi::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    Collections.addAll(deque, *type.interfaces)
                }
                // When retrofit.f is set, retrofit.b runs at creation for each declared method
                // that is not static, not synthetic and not matched by platform.f, instead of
                // waiting for the first call.
                if (retrofit.f) {
                    val platform = L_2.b
                    for (method in RatesApi::class.java.declaredMethods) {
                        if (!platform.f(method) && !Modifier.isStatic(method.modifiers) && !method.isSynthetic) {
                            retrofit.b(method)
                        }
                    }
                }
                // Every call on the returned RatesApi goes to the T_2 invocation handler built
                // around retrofit.
                val service = Proxy.newProxyInstance(
                    RatesApi::class.java.classLoader,
                    arrayOf<Class<*>>(RatesApi::class.java),
                    T_2(retrofit)
                )
                service as RatesApi
            }
            4 -> { // Retrofit instance
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                val urlBuilder = t_2()
                // The rates.baseUrl system property overrides the default base URL when it is set.
                urlBuilder.c(null, System.getProperty("rates.baseUrl", "https://cdn.jsdelivr.net/npm/@sample-publisher/"))
                val baseUrl = urlBuilder.a()
                val pathSegments = baseUrl.pathSegments
                // Rejects a base URL whose last path segment is not empty, that is, one that does
                // not end in a slash.
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                val json = NetworkModule.json
                val contentType = "application/json; charset=UTF8".toMediaType()
                val serializer = A0.a_2(json)
                converterFactories.add(JsonConverterFactory(contentType, serializer))
                val client = OkHttpClient()
                val callbackExecutor = L_2.a
                val platform = L_2.c
                val adapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultAdapterFactories = platform.a(callbackExecutor)
                adapterFactories.addAll(defaultAdapterFactories)
                val defaultConverterFactories = platform.c()
                val size = defaultConverterFactories.size
                // Converter order is S6.c_2(0) first, then the JSON factory, then the platform
                // defaults, and the capacity matches exactly those counts.
                val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + size)
                allConverterFactories.add(S6.c_2(0))
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(defaultConverterFactories)
                // Both factory lists are wrapped read-only before they reach U_2.
                val unmodifiableConverters = Collections.unmodifiableList(allConverterFactories)
                val unmodifiableAdapters = Collections.unmodifiableList(adapterFactories)
                U_2(client, baseUrl, unmodifiableConverters, unmodifiableAdapters)
            }
            else -> throw AssertionError(selector)
        }
    }
}

/*
 * Application that serves as Hilt's root; its AppComponent is built lazily, once, on the first
 * generatedComponent call.
 */
package xyz.pellazo.exploratu

import android.app.Application
import app.ui.screens.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's root: holds the singleton component. */
class ExploratuApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}

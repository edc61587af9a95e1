/*
 * Hosts the main currency screen. The constructor registers one-time dependency injection for when
 * the context becomes available, which is before onCreate runs. onCreate shows the splash screen,
 * attaches saved state, asks for ad consent, and builds the toolbar, keypad fragment and drawer
 * handle. A single component manager, created lazily, serves injection, the view model factory and
 * the saved-state holder. onResume may load an interstitial ad for the shared CurrencyViewModel.
 * onDestroy releases the holder that onCreate stored.
 */
package xyz.pellazo.exploratu

import app.currency.CurrencyViewModel
import app.currency.KeypadFragment
import app.ui.screens.ClickHandler
import app.ui.screens.MainScreenBinder
import app.ui.screens.ViewModelAccessor

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.ads.UnityAds

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

import xyz.pellazo.exploratu.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity, GeneratedComponentManager<Any> {

    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Volatile plus the lock below lets getComponentManager use double-checked locking, so
     * concurrent callers still get one manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Object()
    /**
     * Set before injecting, so a repeated context-available callback cannot inject a second time.
     */
    private var injected = false
    /**
     * Created on first access; the three accessors supply the store, factory and creation extras
     * that the casts name.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: CurrencyViewModel by ViewModelLazy(
        CurrencyViewModel::class, ViewModelAccessor(this, 1) as () -> ViewModelStore,
        ViewModelAccessor(this, 0) as () -> ViewModelProvider.Factory, ViewModelAccessor(this, 2) as () -> CreationExtras
    )

    constructor() {
        // Registering here makes injection finish before any injected member is used in onCreate.
        addOnContextAvailableListener { inject() }
    }

    public override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's activity factory wraps the superclass factory, so injected view models are built
        // through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // Re-checked under the lock because another thread may have created the manager
                // after the first check.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        }
    }

    // Runs the platform onCreate and attaches the saved-state holder used by injected view models.
    fun hiltOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            // An invalid holder is given the default creation extras before any view model reads
            // it.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before hiltOnCreate, which calls super.onCreate.
        installSplashScreen()
        hiltOnCreate(savedInstanceState)
        val tag = MainActivity::class.simpleName
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        // The request is asynchronous. A form appears only if required, and both failure paths
        // just log, so setup continues regardless.
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    if (formError != null) Log.w(tag, formError.message)
                }
            },
            { requestError -> Log.w(tag, requestError.message) }
        )
        enableEdgeToEdge()

        val binding: ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)

        /*Adding KeypadFragment in the keypadContainer*/supportFragmentManager.beginTransaction()
            .replace(R.id.keypadContainer, KeypadFragment()).commit()

        // Tapping the handle toggles the keypad drawer.
        binding.keypadDrawerHandle.setOnClickListener(ClickHandler(this, 0))

        setContentView(binding.root)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    public override fun onResume() {
        super.onResume()

        val currencyViewModel: CurrencyViewModel = viewModel
        // An ad is loaded only when no placement id is stored yet and the SDK is initialized and
        // supported. The view model's listener receives the outcome.
        if (currencyViewModel.placementId == null && UnityAds.isInitialized() && UnityAds.isSupported()) UnityAds.load(
            "Interstitial_Android", currencyViewModel.listener
        )
    }

    public override fun onDestroy() {
        super.onDestroy()

        // Safe call, because the holder is null when the application is not a component manager.
        savedStateHandleHolder?.clear()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val dialog = MainScreenBinder()
            dialog.show(supportFragmentManager, dialog.tag)
        }

        // Every item is reported as handled, including ones other than home.
        return true
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

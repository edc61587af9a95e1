/*
 * Runs a camera screen. It shows the inflated camera views, takes the source currency from the SIM
 * when known and keeps the view model's latest rates. It starts the camera once its provider is
 * ready. convert uses those rates, and they and the currencies are volatile, so a write from one
 * thread is seen by readers on another.
 */
package xyz.pellazo.exploratu.currencies

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.currency.CurrencyViewModel
import app.ui.screens.AppComponent
import app.ui.screens.ViewModelAccessor
import data.CurrencyRepository
import kotlinx.coroutines.launch
import xyz.pellazo.exploratu.ExploratuApplication
import xyz.pellazo.exploratu.currencies.data.models.Rates
import app.binding.CameraViews
import app.dispatch.DispatchRunnable
import app.provider.Camera
import app.provider.CameraProvider
import app.usecase.CameraSelectorHolder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Capture screen: camera preview with the prices it reads shown converted on price tags; pinch to zoom. */
class OcrCaptureActivity : AppCompatActivity() {
    val tag = "OcrCaptureActivity"
    lateinit var cameraProviderFuture: Future<*>
    lateinit var cameraExecutor: ExecutorService
    var camera: Camera? = null
    var zoomState: LiveData<Any?>? = null
    @Volatile var isZooming = false

    /**
     * Created on first read, which onCreate triggers. The accessors of kinds 4, 3 and 5 supply the
     * view model store, the factory and the creation extras, in the order ViewModelLazy takes
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: CurrencyViewModel by ViewModelLazy(
        CurrencyViewModel::class, ViewModelAccessor(this, 4) as () -> ViewModelStore,
        ViewModelAccessor(this, 3) as () -> ViewModelProvider.Factory, ViewModelAccessor(this, 5) as () -> CreationExtras
    )

    /** Makes the screen's view model with the app's repository. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            // Runs each time the factory makes the view model; the cast fails unless the
            // application is ExploratuApplication.
            initializer {
                val app = (application as ExploratuApplication).generatedComponent() as AppComponent
                CurrencyViewModel(app.currencyRepositoryProvider.get() as CurrencyRepository)
            }
        }

    /** Units of each currency per base unit, from the view model's rates. */
    @Volatile var rates: Map<String, Double> = emptyMap()
    @Volatile var sourceCurrency = "USD"
    @Volatile var targetCurrency = "EUR"

    /** [amount] in the source currency, in the target currency; null without both rates. */
    fun convert(amount: Double): Double? {
        // Reads the volatile map once so both lookups see the same rates even if the collector
        // swaps it meanwhile.
        val rates = rates
        val from = rates[sourceCurrency] ?: return null
        val to = rates[targetCurrency] ?: return null
        // With rates USD 1.0 and EUR 0.9, convert(10.0) gives 10.0 / 1.0 * 0.9 = 9.0.
        return amount / from * to
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = CameraViews.inflate(layoutInflater)
        setContentView(views.root)
        viewModel.getSimCurrencyCode()?.let { sourceCurrency = it }
        // Until a non-null state arrives, rates stays empty and convert returns null; the
        // collector stops with the lifecycle scope.
        lifecycleScope.launch { viewModel.stateFlow.collect { rates = (it as Rates?)?.rates.orEmpty() } }
        cameraExecutor = Executors.newSingleThreadExecutor()
        // When the provider future completes, the DispatchRunnable of kind 8 runs on the main
        // thread with this activity, the views and the default back camera.
        cameraProviderFuture = CameraProvider.getInstance().apply {
            thenRunAsync(DispatchRunnable(this@OcrCaptureActivity, views, CameraSelectorHolder.DEFAULT_BACK_CAMERA, 8),
                ContextCompat.getMainExecutor(this@OcrCaptureActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets queued work finish but accepts no new tasks.
        cameraExecutor.shutdown()
    }
}

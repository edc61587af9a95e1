package xyz.pellazo.exploratu.currencies

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.G_2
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
    var zoomState: G_2? = null
    @Volatile var isZooming = false

    /** Units of each currency per base unit; set by whoever holds the rates. */
    @Volatile var rates: Map<String, Double> = emptyMap()
    @Volatile var sourceCurrency = "USD"
    @Volatile var targetCurrency = "EUR"

    /** [amount] in the source currency, in the target currency; null without both rates. */
    fun convert(amount: Double): Double? {
        val rates = rates
        val from = rates[sourceCurrency] ?: return null
        val to = rates[targetCurrency] ?: return null
        return amount / from * to
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = CameraViews.inflate(layoutInflater)
        setContentView(views.root)
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture = CameraProvider.getInstance().apply {
            thenRunAsync(DispatchRunnable(this@OcrCaptureActivity, views, CameraSelectorHolder.DEFAULT_BACK_CAMERA, 8),
                ContextCompat.getMainExecutor(this@OcrCaptureActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}

/*
 * Binds use cases to the first device whose lens faces the selector's way, and closes the bound
 * camera when the owner's lifecycle reaches ON_DESTROY.
 */
package app.provider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.usecase.AnalysisUseCase
import app.usecase.CameraSelectorHolder
import app.usecase.PreviewUseCase
import standin.camera.CameraDevice
import java.util.concurrent.CompletableFuture

/** Binds use cases to the device's cameras, for as long as the owner lives. */
class CameraProvider(private val devices: List<CameraDevice>) {
    /**
     * The latest camera from bind, or null once cleared.
     */
    private var bound: Camera? = null

    fun clear() {
        bound?.close()
        bound = null
    }

    fun bind(owner: LifecycleOwner, selector: CameraSelectorHolder, analysis: AnalysisUseCase, preview: PreviewUseCase): Camera {
        val device = devices.firstOrNull { it.lensFacing == selector.lensFacing }
            ?: throw IllegalArgumentException("No available camera can be found")
        // Every bind adds another lifecycle observer, and each one clears the current camera on
        // destroy.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) clear() })
        return Camera(device, analysis, preview).also { bound = it }
    }

    companion object {
        /**
         * Each call returns an already completed future with a new provider over all listed
         * cameras.
         */
        fun getInstance(): CompletableFuture<CameraProvider> = CompletableFuture.completedFuture(CameraProvider(CameraDevice.cameras))
    }
}

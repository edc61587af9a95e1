package app.usecase

import android.os.Handler
import android.os.Looper
import android.util.Size
import app.impl.PreviewConfig
import java.util.concurrent.Executor

/** The preview use case: asks its surface provider for a surface when bound to a camera. */
class PreviewUseCase(config: PreviewConfig) {
    var surfaceExecutor: Executor = DEFAULT_SURFACE_EXECUTOR
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider) {
        surfaceProvider = provider
    }

    fun requestSurface(size: Size) = SurfaceRequest(size).also { request ->
        surfaceProvider?.let { surfaceExecutor.execute { it.onSurfaceRequested(request) } }
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    companion object {
        /** Runs on the main thread. */
        val DEFAULT_SURFACE_EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}

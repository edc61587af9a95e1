package app.usecase

import app.analysis.TextAnalyzer
import app.impl.AnalysisConfig
import standin.camera.Frame

/** The image analysis use case: once active, the bound camera's frames go to its analyzer. */
class AnalysisUseCase(config: AnalysisConfig) {
    val lock = Any()
    val analyzerHolder = AnalyzerHolder()
    var analyzer: TextAnalyzer? = null
    @Volatile var isActive = false

    fun notifyActive() {
        isActive = true
    }

    fun onFrame(frame: Frame) {
        if (isActive) analyzerHolder.analyze(frame)
    }
}

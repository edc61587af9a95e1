package app.impl

class AnalysisConfig(options: OptionsBundle) : UseCaseConfig(options) {
    companion object {
        /** Backpressure: 0 keeps only the latest frame. */
        const val STRATEGY_OPTION = "camerax.core.imageAnalysis.backpressureStrategy"
    }
}

package app.executor

import app.analysis.TextAnalyzer
import standin.camera.Frame

/** Kind 1: hands frames to a [TextAnalyzer]. */
class AnalyzerAdapter(private val analyzer: TextAnalyzer, kind: Int) {
    fun analyze(frame: Frame) = analyzer.analyze(frame)
}

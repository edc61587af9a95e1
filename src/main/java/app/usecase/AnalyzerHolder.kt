/*
 * Runs frames through the analyzer on its executor once both are set.
 */
package app.usecase

import app.executor.AnalyzerAdapter
import standin.camera.Frame
import java.util.concurrent.Executor

/** The analyzer and the executor it runs on. */
class AnalyzerHolder {
    val lock = Any()
    var analyzer: AnalyzerAdapter? = null
    var executor: Executor? = null

    fun analyze(frame: Frame) {
        // Reads both under the lock so they match; analysis then runs outside it.
        val (analyzer, executor) = synchronized(lock) { analyzer to executor }
        if (analyzer != null && executor != null) executor.execute { analyzer.analyze(frame) }
    }
}

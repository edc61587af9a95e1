package app.config

/** Builds a use case's options; kind 3 is image analysis, kind 4 preview. */
class ConfigBuilder(kind: Int) {
    val options = MutableOptions().apply {
        insertOption(TARGET_NAME, when (kind) { 3 -> "ImageAnalysis"; 4 -> "Preview"; else -> null })
    }

    companion object {
        const val TARGET_NAME = "camerax.core.target.name"
    }
}

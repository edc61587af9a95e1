package app.impl

import app.config.ConfigBuilder

object ConfigUtil {
    /** A config must name the use case it targets. */
    fun validate(config: UseCaseConfig) {
        requireNotNull(config.options.retrieve(ConfigBuilder.TARGET_NAME)) { "Use case config has no target name" }
    }
}

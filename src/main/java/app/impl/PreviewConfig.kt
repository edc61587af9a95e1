/*
 * Preview use case configuration that adds nothing beyond the shared options.
 */
package app.impl

class PreviewConfig(options: OptionsBundle) : UseCaseConfig(options)

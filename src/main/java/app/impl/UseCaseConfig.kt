package app.impl

/** A use case's options. */
open class UseCaseConfig(val options: OptionsBundle)

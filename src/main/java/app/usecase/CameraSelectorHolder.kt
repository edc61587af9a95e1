package app.usecase

/** Selects the camera whose lens faces [lensFacing] (0 front, 1 back). */
class CameraSelectorHolder(val lensFacing: Int) {
    companion object {
        val DEFAULT_BACK_CAMERA = CameraSelectorHolder(1)
    }
}

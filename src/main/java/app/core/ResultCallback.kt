package app.core

/** Told when a surface handed to the camera is no longer in use. */
fun interface ResultCallback {
    fun onSurfaceNotInUse()
}

package app.session

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

object SessionCallbacks {
    /** Tells the callback the session prepared [surface]. */
    fun configure(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        callback.onSurfacePrepared(session, surface)
    }
}

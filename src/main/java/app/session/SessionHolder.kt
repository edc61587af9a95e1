package app.session

import android.hardware.camera2.CameraCaptureSession

/** Holds the state callback of a capture session. */
class SessionHolder(val callback: CameraCaptureSession.StateCallback)

package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Handler

// Camera2 wrappers: from API 28 the platform takes executors, below it callbacks run on a handler.

class SessionCompatApi28(@JvmField val session: CameraCaptureSession?, @JvmField val params: Any?)

class SessionHandler(@JvmField val handler: Handler?)

open class DeviceCompatBase(@JvmField val device: CameraDevice?, @JvmField val params: Any?)

class DeviceCompatApi28(device: CameraDevice?, params: Any?) : DeviceCompatBase(device, params)

class DeviceHandler(@JvmField val handler: Handler?)

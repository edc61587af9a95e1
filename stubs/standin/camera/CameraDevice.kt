// Stand-in for the camera hardware: one back lens with a preview size and zoom range; deliver() hands a frame to the bound sink.
package standin.camera

import android.util.Size

class CameraDevice(val lensFacing: Int) {
    val previewSize = Size(640, 480)
    val maxZoomRatio = 8f
    @Volatile var frameSink: ((Frame) -> Unit)? = null

    fun deliver(frame: Frame) {
        frameSink?.invoke(frame)
    }

    companion object {
        /** The cameras this device has. */
        val cameras = listOf(CameraDevice(1))
    }
}

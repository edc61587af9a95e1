package installer

import java.io.Serializable

/** Receives profile installer results and diagnostics. */
interface InstallerCallback {
    fun onResultReceived(code: Int, data: Serializable?)
    fun onProfileCompressed()
}

// Stand-in for the remote measurement service.
package C2

import android.os.RemoteException

interface E_2 {
    @Throws(RemoteException::class)
    fun v(id: Long, name: String?, className: String?, packageName: String)

    /** The app instance id. */
    fun a(metadata: C1_2): String?

    /** Takes the app's current consent and metadata. */
    fun b(metadata: C1_2)
}

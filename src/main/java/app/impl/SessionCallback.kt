/*
 * Callback that receives a camera session through its single method.
 */
package app.impl

import app.camera2.Session

fun interface SessionCallback {
    fun onSessionStarted(session: Session)
}

// Stand-in for Firebase Performance's session manager: b() takes the app context and tells the listener the session id.
package com.google.firebase.perf.session

import android.content.Context
import app.perf.SessionListener
import java.util.UUID

class SessionManager {
    val sessionId = UUID.randomUUID().toString()
    var appContext: Context? = null
        private set

    companion object {
        @JvmStatic
        fun b(manager: SessionManager, context: Context, listener: SessionListener) {
            manager.appContext = context.applicationContext
            listener.onSession(manager.sessionId)
        }
    }
}

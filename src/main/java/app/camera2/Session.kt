package app.camera2

import android.util.ArrayMap
import app.impl.SessionCallback
import java.util.concurrent.Executor

/** The capture session: on start, each registered callback is told on its executor. */
class Session {
    val registry = Registry()

    fun start() {
        for (callback in registry.listeners.toList()) {
            registry.executors[callback]?.execute { callback.onSessionStarted(this) }
        }
    }

    class Registry {
        val listeners = HashSet<SessionCallback>()
        val executors = ArrayMap<SessionCallback, Executor>()
    }
}

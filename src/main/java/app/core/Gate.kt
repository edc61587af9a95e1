package app.core

/** Open or shut; read when a choice between two paths is made. */
class Gate {
    @Volatile var isReady = false
}

package service

/** A running service that can be shut down. */
interface ServiceHandle {
    fun shutdown()
}

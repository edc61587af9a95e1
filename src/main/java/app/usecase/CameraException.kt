/*
 * Exception for camera errors, carrying only a message.
 */
package app.usecase

class CameraException(message: String) : Exception(message)

/*
 * Throws IllegalStateException carrying the message when the expression is false.
 */
package util

object Checks {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }
}

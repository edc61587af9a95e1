package app.util

object DigitUtils {
    /** The input without its last character; "0" when nothing would remain. */
    @JvmStatic
    fun removeLastDigit(input: String): String = input.dropLast(1).ifEmpty { "0" }
}

package bytes

/** Immutable bytes; [utf8] keeps the string they were encoded from, when known. */
class ByteSequence(@JvmField val bytes: ByteArray) {
    @JvmField var utf8: String? = null
}

package flags

/** Supplies the current value of a flag. */
interface FlagSource {
    fun get(): Any?
}

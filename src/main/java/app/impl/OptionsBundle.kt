/*
 * Freezes mutable options into a read-only map that configs query by key.
 */
package app.impl

import app.config.MutableOptions

/** A frozen copy of options. */
class OptionsBundle private constructor(private val values: Map<String, Any?>) {
    /**
     * An absent key and a key stored as null both give null.
     */
    fun retrieve(key: String): Any? = values[key]

    companion object {
        fun from(options: MutableOptions) = OptionsBundle(HashMap(options.values))
    }
}

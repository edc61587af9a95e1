// Stand-in for GMS measurement's flag: a() gives the value set for its name in [values], else its default.
package com.google.android.gms.internal.measurement

import java.util.concurrent.ConcurrentHashMap

class Flag(private val name: String, private val default: Any) {
    fun a(): Any? = values[name] ?: default

    companion object {
        /** Process-wide flag values by name. */
        @JvmField val values = ConcurrentHashMap<String, Any>()
    }
}

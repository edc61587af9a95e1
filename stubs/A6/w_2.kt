// Stand-in for okhttp3.MediaType, holding the real one in a.
package A6

import okhttp3.MediaType

class w_2(@JvmField val a: MediaType) {
    override fun equals(other: Any?) = other is w_2 && a == other.a

    override fun hashCode() = a.hashCode()

    override fun toString() = a.toString()
}

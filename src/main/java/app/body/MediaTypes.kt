package app.body

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    /** Parses [text]; throws IllegalArgumentException when it is no media type. */
    @JvmStatic
    fun parse(text: String): MediaType = text.toMediaType()
}

package app.body

import A6.w_2

object MediaTypes {
    /** Parses [text]; throws IllegalArgumentException when it is no media type. */
    @JvmStatic
    fun parse(text: String): w_2 = B6.c_2.a(text)
}

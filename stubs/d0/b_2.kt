// Stand-in for the font callback: h receives the loaded Typeface.
package d0

import android.graphics.Typeface

fun interface b_2 {
    fun h(typeface: Typeface)
}

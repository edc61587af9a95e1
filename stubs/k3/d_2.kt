// Stand-in for Material's clear-text end-icon delegate: i its field, q() refreshes the icon.
package k3

import android.widget.EditText

open class d_2(@JvmField val i: EditText?) {
    @JvmField var iconVisible = false

    open fun q() {
        iconVisible = !i?.text.isNullOrEmpty()
    }
}

// Stand-in for Material's date picker dialog: P() reads the current selection.
package com.google.android.material.datepicker

open class l_2<S>(@JvmField var selection: S?) {
    open fun P(): S? = selection
}

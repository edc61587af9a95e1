// Stand-in for the bottom-sheet dialog fragment base whose v(inflater, parent) makes the view; here the app's menu sheet.
package N2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sheet.MenuSheetFragment

abstract class l_2 : MenuSheetFragment() {
    abstract fun v(inflater: LayoutInflater, parent: ViewGroup?): View

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View = v(inflater, group)
}

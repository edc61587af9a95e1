/*
 * Forwards a view click to KeypadFragment.selectOption, choosing option 0, 1 or 2 from the stored
 * type.
 */
package app.currency

import android.view.View

class ClickDispatcher(fragment: KeypadFragment, type: Int) : View.OnClickListener {
    @JvmField val type: Int = type
    @JvmField val fragment: KeypadFragment = fragment

    override fun onClick(view: View) {
        when (type) {
            0 -> KeypadFragment.selectOption(fragment, 0)
            1 -> KeypadFragment.selectOption(fragment, 1)
            else -> KeypadFragment.selectOption(fragment, 2)
        }
    }
}

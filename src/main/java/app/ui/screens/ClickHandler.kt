package app.ui.screens

import android.text.method.PasswordTransformationMethod
import android.view.View

import k3.s_2

import xyz.pellazo.exploratu.MainActivity

/**
 * Generic click listener with a [kind] discriminator.
 * [target] is a [MainActivity], a date picker or a text field end icon delegate.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Clear the text field
            2 -> {
                val delegate = target as k3.d_2
                val editText = delegate.i
                if (editText != null) {
                    // delegate.q() runs only after a clear; with no field attached the click does
                    // nothing.
                    editText.text?.clear()
                    delegate.q()
                }
            }

            // MainActivity
            0 -> {
                val activity = target as MainActivity
                // DeferredAction kind 0 opens the capture screen or finishes the activity.
                activity.viewModel.showAd(activity) { DeferredAction(activity, 0)() }
            }

            // Date picker
            1 -> {
                val fragment = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                fragment.selection
            }

            // End icon delegate
            3 -> (target as k3.i_2).u()

            // Password visibility toggle
            else -> {
                toggle_password@ run {
                    val delegate = target as s_2
                    val editText = delegate.f ?: return@run
                    // The cursor position is saved first so it can be restored after the
                    // transformation method is swapped.
                    val cursorPos = editText.selectionEnd
                    // A masked field becomes plain; any other state becomes masked.
                    if (delegate.f?.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and then nothing is restored.
                    if (cursorPos >= 0) {
                        delegate.f.setSelection(cursorPos)
                    }
                    delegate.q()
                }
            }
        }
    }
}

/*
 * Every click is handled by one of the KeypadFragment's methods, chosen by kind: clear the last
 * digit, rerun the current amount, select one of three amount rows, or append text. The text
 * appended is a digit, "0", "00" or ".". The listener keeps no state of its own. It reads and
 * writes only the fragment's currentInput, selectedAmountIndex and replaceOnInput, so the fragment
 * must outlive every listener that points at it.
 */
package app.currency

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.KeypadBinding
import app.util.DigitUtils
import xyz.pellazo.exploratu.R

// One listener class shared by the keypad and amount-row buttons; kind selects the action.
class KeypadClickListener(val owner: KeypadFragment, val binding: KeypadBinding, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same kind does the same thing whichever button it is
     * attached to.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // Backspace builds a new string from currentInput through
                // DigitUtils.removeLastDigit and hands the whole result to setInput; it does not
                // edit the input in place.
                keypadFragment.setInput(keypadBinding, DigitUtils.removeLastDigit(keypadFragment.currentInput))
                return
            }
            1 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // Reruns updateAmount for the row that is already selected, passing 0 as the third
                // argument where the row-selection kinds pass 1.
                keypadFragment.updateAmount(keypadBinding, keypadFragment.selectedAmountIndex, 0)
                return
            }
            2 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // For kinds 2 to 10 the appended digit is kind minus one: kind 2 gives "1" and
                // kind 10 gives "9".
                keypadFragment.appendInput(keypadBinding, "1")
                return
            }
            3 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "2")
                return
            }
            4 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "3")
                return
            }
            5 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "4")
                return
            }
            6 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "5")
                return
            }
            7 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "6")
                return
            }
            8 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "7")
                return
            }
            9 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "8")
                return
            }
            10 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "9")
                return
            }
            11 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // highlight the selected amount row, dim the others
                if (keypadFragment.selectedAmountIndex != 0) {
                    keypadBinding.firstAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_selected))
                    keypadBinding.secondAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_unselected))
                    keypadBinding.thirdAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_unselected))
                    // Colours are set before updateAmount, which receives the new index 0. The
                    // fragment's selectedAmountIndex is not written here, so any change to it must
                    // happen inside updateAmount.
                    keypadFragment.updateAmount(keypadBinding, 0, 1)
                    return
                }
                return
            }
            12 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // Second row is index 1. Only its text gets the selected colour, and the first and
                // third texts are dimmed.
                if (keypadFragment.selectedAmountIndex != 1) {
                    keypadBinding.firstAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_unselected))
                    keypadBinding.secondAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_selected))
                    keypadBinding.thirdAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_unselected))
                    keypadFragment.updateAmount(keypadBinding, 1, 1)
                    return
                }
                return
            }
            13 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // Third row is index 2 and mirrors the two branches above.
                if (keypadFragment.selectedAmountIndex != 2) {
                    keypadBinding.firstAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_unselected))
                    keypadBinding.secondAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_unselected))
                    keypadBinding.thirdAmountText.setTextColor(ContextCompat.getColor(keypadFragment.requireContext(), R.color.amount_selected))
                    keypadFragment.updateAmount(keypadBinding, 2, 1)
                    return
                }
                return
            }
            14 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // Kinds 14 and 16 both append a single "0", so two buttons can share that
                // behaviour.
                keypadFragment.appendInput(keypadBinding, "0")
                return
            }
            15 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // replaceOnInput is cleared before the "." is appended, so appendInput sees it as
                // false. This is the only kind here that writes this flag.
                keypadFragment.replaceOnInput = false
                keypadFragment.appendInput(keypadBinding, ".")
                return
            }
            16 -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                keypadFragment.appendInput(keypadBinding, "0")
                return
            }
            else -> {
                val keypadFragment = this.owner
                val keypadBinding = this.binding
                // Any kind that no branch matches lands here, including every value above 16 and
                // any negative value, and appends "00".
                keypadFragment.appendInput(keypadBinding, "00")
                return
            }
        }
    }
}

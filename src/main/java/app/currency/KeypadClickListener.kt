package app.currency

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.KeypadBinding
import app.util.DigitUtils
import xyz.pellazo.exploratu.R

// One listener class shared by the keypad and amount-row buttons; kind selects the action.
class KeypadClickListener(val owner: KeypadFragment, val binding: KeypadBinding, val kind: Int) : View.OnClickListener {
    /**
     * Every branch returns at once, so exactly one action runs per click, chosen only by kind.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 rebuilds the input from currentInput without its last digit and sets it
                // whole rather than appending.
                owner.setInput(binding, DigitUtils.removeLastDigit(owner.currentInput))
                return
            }
            1 -> {
                // Kind 1 keeps the current row and passes 0, unlike the row-selection kinds 11 to
                // 13.
                owner.updateAmount(binding, owner.selectedAmountIndex, 0)
                return
            }
            2 -> {
                // Kinds 2 to 10 append the digits 1 to 9 in order, so the digit is kind minus 1.
                owner.appendInput(binding, "1")
                return
            }
            3 -> {
                owner.appendInput(binding, "2")
                return
            }
            4 -> {
                owner.appendInput(binding, "3")
                return
            }
            5 -> {
                owner.appendInput(binding, "4")
                return
            }
            6 -> {
                owner.appendInput(binding, "5")
                return
            }
            7 -> {
                owner.appendInput(binding, "6")
                return
            }
            8 -> {
                owner.appendInput(binding, "7")
                return
            }
            9 -> {
                owner.appendInput(binding, "8")
                return
            }
            10 -> {
                owner.appendInput(binding, "9")
                return
            }
            11 -> {
                // highlight the selected amount row, dim the others
                if (owner.selectedAmountIndex != 0) {
                    binding.firstAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_selected))
                    binding.secondAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_unselected))
                    binding.thirdAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_unselected))
                    // Row taps pass 1 as the last argument, while the clear key passes 0 for the
                    // current row.
                    owner.updateAmount(binding, 0, 1)
                    return
                }
                // Tapping the row that is already selected does nothing: no recolor and no
                // updateAmount call.
                return
            }
            12 -> {
                if (owner.selectedAmountIndex != 1) {
                    binding.firstAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_unselected))
                    binding.secondAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_selected))
                    binding.thirdAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_unselected))
                    owner.updateAmount(binding, 1, 1)
                    return
                }
                return
            }
            13 -> {
                if (owner.selectedAmountIndex != 2) {
                    binding.firstAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_unselected))
                    binding.secondAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_unselected))
                    binding.thirdAmountText.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.amount_selected))
                    owner.updateAmount(binding, 2, 1)
                    return
                }
                return
            }
            14 -> {
                owner.appendInput(binding, "0")
                return
            }
            15 -> {
                // Only the decimal-point key clears replaceOnInput, and it does so before
                // appendInput runs, so appendInput always sees it false for ".".
                owner.replaceOnInput = false
                owner.appendInput(binding, ".")
                return
            }
            16 -> {
                // Kinds 14 and 16 both append "0", so either can be bound to a zero button.
                owner.appendInput(binding, "0")
                return
            }
            else -> {
                // Any kind outside 0 to 16 falls here and appends "00", so a wrong kind never
                // fails silently.
                owner.appendInput(binding, "00")
                return
            }
        }
    }
}

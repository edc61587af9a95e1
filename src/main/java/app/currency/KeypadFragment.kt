/*
 * Drives a three-row currency keypad. Key and row clicks go through listener objects into
 * appendInput, setInput and updateAmount, which change the shared input state and then redraw
 * through show. The view model's state flow refills the rate map and redraws on each emission, and
 * convert turns the selected row's amount into each other row's currency. The currency sheet
 * opened by selectOption reports back through onCurrencySelected, which replaces the currency of
 * the row held in optionIndex.
 */
package app.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.KeypadBinding
import kotlinx.coroutines.launch
import model.CurrencyList
import picker.CurrencySelectListener
import xyz.pellazo.exploratu.currencies.data.models.Rates
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The keypad: three amount rows, each in its own currency. The selected row takes the input; the
 * other two show it converted at the latest rates.
 */
class KeypadFragment : Fragment(), CurrencySelectListener {
    /**
     * Resolving the activity lazily puts off requireActivity until the view model is first read,
     * after the fragment is attached.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { requireActivity() as ViewModelStoreOwner }

    @Suppress("UNCHECKED_CAST")
    val viewModel: CurrencyViewModel by ViewModelLazy(
        CurrencyViewModel::class,
        ViewModelStoreLambda(owner, 0) as () -> ViewModelStore,
        { requireActivity().defaultViewModelProviderFactory },
        ViewModelStoreLambda(owner, 1) as () -> CreationExtras,
    )

    var binding: KeypadBinding? = null
    var currentInput = "0"
    var selectedAmountIndex = 0
    /**
     * Set when a row is selected with its amount kept, so the next key replaces that text instead
     * of extending it.
     */
    var replaceOnInput = false
    /** The row whose currency the open sheet picks. */
    var optionIndex = 0
    val currencies = arrayOf("USD", "EUR", "GBP")
    /** Units of each currency per unit of the rates' base. */
    var rates: Map<String, Double> = emptyMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = KeypadBinding.inflate(inflater, container)
        this.binding = binding
        // The first row starts in the SIM's currency when the view model returns one, and stays
        // USD otherwise.
        viewModel.getSimCurrencyCode()?.let { currencies[0] = it }
        // List order sets each key's kind: backspace 0, clear 1, digits 1 to 9 as 2 to 10, the
        // three amount rows 11 to 13, digit 0 as 14 and decimal 15; double zero gets 17 on its
        // own.
        val keys = listOf(binding.buttonBackspace, binding.buttonClear) + binding.digits.drop(1) +
            listOf(binding.firstAmountText, binding.secondAmountText, binding.thirdAmountText,
                binding.digits[0], binding.buttonDecimal)
        keys.forEachIndexed { kind, key -> key.setOnClickListener(KeypadClickListener(this, binding, kind)) }
        binding.buttonDoubleZero.setOnClickListener(KeypadClickListener(this, binding, 17))
        listOf(binding.firstCurrencyButton, binding.secondCurrencyButton, binding.thirdCurrencyButton)
            .forEachIndexed { row, button -> button.setOnClickListener(ClickDispatcher(this, row)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                rates = (state as Rates?)?.rates.orEmpty()
                // Reads the field, not the local binding, so emissions after onDestroyView leave
                // released views alone.
                this@KeypadFragment.binding?.let { show(it) }
            }
        }
        show(binding)
        viewModel.launchScope()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setInput(binding: KeypadBinding, input: String) {
        currentInput = input
        show(binding)
    }

    fun appendInput(binding: KeypadBinding, text: String) {
        val input = when {
            replaceOnInput -> text
            text == "." && currentInput.contains('.') -> currentInput
            // Starting from 0, a digit replaces it and leading zeros are dropped: 00 keeps 0, and
            // 5 gives 5. A second decimal point is ignored.
            currentInput == "0" && text != "." -> text.trimStart('0').ifEmpty { "0" }
            else -> currentInput + text
        }
        // Replacement lasts for one key; later keys append.
        replaceOnInput = false
        setInput(binding, input)
    }

    /** Selects row [index]; [flag] 1 keeps that row's amount as the input to replace, 0 clears it. */
    fun updateAmount(binding: KeypadBinding, index: Int, flag: Int) {
        // Reads the row's shown text before the selection changes, so flag 1 keeps the converted
        // amount: 9.2 shown in EUR becomes the new input.
        val shown = amountViews(binding)[index].text.toString()
        selectedAmountIndex = index
        replaceOnInput = flag == 1
        setInput(binding, if (flag == 1) shown else "0")
    }

    override fun onCurrencySelected(code: String) {
        currencies[optionIndex] = code
        binding?.let { show(it) }
    }

    private fun amountViews(binding: KeypadBinding) =
        listOf(binding.firstAmountText, binding.secondAmountText, binding.thirdAmountText)

    private fun show(binding: KeypadBinding) {
        // Input that is no number, such as a lone point, converts as zero, while the selected row
        // still shows the raw text.
        val amount = currentInput.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val from = currencies[selectedAmountIndex]
        listOf(binding.firstCurrencyButton, binding.secondCurrencyButton, binding.thirdCurrencyButton)
            .forEachIndexed { row, button -> button.text = currencies[row] }
        amountViews(binding).forEachIndexed { row, view ->
            view.text = if (row == selectedAmountIndex) currentInput else convert(amount, from, currencies[row])
        }
    }

    /** [amount] in [from] shown in [to]; blank while either rate is unknown. */
    fun convert(amount: BigDecimal, from: String, to: String): String {
        // The same currency needs no rate and keeps full precision: 12.50 shows as 12.5.
        if (from == to) return amount.stripTrailingZeros().toPlainString()
        val fromRate = rates[from] ?: return ""
        val toRate = rates[to] ?: return ""
        // Converts through the base as amount times to-rate over from-rate, rounded half up to two
        // places. With USD 1 and EUR 0.92, 10 USD gives 9.20, shown as 9.2. A zero from-rate
        // throws ArithmeticException.
        return amount.multiply(BigDecimal(toRate)).divide(BigDecimal(fromRate), 2, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    companion object {
        /** Opens the currency sheet for row [index]. */
        @JvmStatic
        fun selectOption(fragment: KeypadFragment, index: Int) {
            fragment.optionIndex = index
            val sheet = CurrencyListFragment()
            sheet.arguments = Bundle().apply {
                // Offers every currency in the rates, sorted by code, or the three row currencies
                // while no rates have arrived.
                putParcelable("currencies_object", CurrencyList(fragment.rates.keys.sorted().ifEmpty { fragment.currencies.toList() }))
            }
            sheet.show(fragment.childFragmentManager, "currencies")
        }
    }
}

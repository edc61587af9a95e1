/*
 * Inflates the keypad layout without attaching it and looks up every amount, currency and key view
 * once, failing at once if any id is missing. The parent is used only for layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import xyz.pellazo.exploratu.R;

/** View binding of fragment_keypad: the three amount rows and the keys. */
public final class KeypadBinding {
    public final View root;
    public final TextView firstAmountText;
    public final TextView secondAmountText;
    public final TextView thirdAmountText;
    /**
     * The currency labels are plain TextViews whose text the fragment sets to a currency code.
     */
    public final TextView firstCurrencyButton;
    public final TextView secondCurrencyButton;
    public final TextView thirdCurrencyButton;
    /** The digit keys 0 to 9 by their digit. */
    public final View[] digits = new View[10];
    public final View buttonDoubleZero;
    public final View buttonDecimal;
    public final View buttonBackspace;
    public final View buttonClear;

    private KeypadBinding(View root) {
        this.root = root;
        firstAmountText = root.requireViewById(R.id.firstAmountText);
        secondAmountText = root.requireViewById(R.id.secondAmountText);
        thirdAmountText = root.requireViewById(R.id.thirdAmountText);
        firstCurrencyButton = root.requireViewById(R.id.firstCurrencyButton);
        secondCurrencyButton = root.requireViewById(R.id.secondCurrencyButton);
        thirdCurrencyButton = root.requireViewById(R.id.thirdCurrencyButton);
        // Ids are listed in digit order, so digits[i] is the key for digit i; KeypadFragment
        // relies on index 0 being the zero key, with 1 to 9 after it.
        int[] ids = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (int i = 0; i < ids.length; i++) {
            digits[i] = root.requireViewById(ids[i]);
        }
        buttonDoubleZero = root.requireViewById(R.id.buttonDoubleZero);
        buttonDecimal = root.requireViewById(R.id.buttonDecimal);
        buttonBackspace = root.requireViewById(R.id.buttonBackspace);
        buttonClear = root.requireViewById(R.id.buttonClear);
    }

    public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching to the caller, as a fragment's onCreateView expects.
        return new KeypadBinding(inflater.inflate(R.layout.fragment_keypad, parent, false));
    }
}

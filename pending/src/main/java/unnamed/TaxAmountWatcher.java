/*
 * Debounces edits to the tax amount field and, after a typing pause, checks the entered value
 * against a limit. onChange cancels any pending timer stored on the fragment, starts a new XTimer
 * and hands it a fresh watcher that shares the same fragment and limit. When the timer fires,
 * complete parses the field and may rewrite it.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTaxByPerson;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import java.util.Timer;
import kotlin.text.StringsKt;

public final class TaxAmountWatcher implements ChangeListener, XTimer.TimerHandlerInterface {
    public final FragmentServicePropertyTaxByPerson fragment;
    public final DoubleValue limit;

    public TaxAmountWatcher(FragmentServicePropertyTaxByPerson fragment, DoubleValue limit) {
        this.fragment = fragment;
        this.limit = limit;
    }

    @Override
    public final void complete() {
        FragmentServicePropertyTaxByPerson person = this.fragment;
        XEditTextIcon amountField = person.amountField;
        String text;
        Double parsed;
        double amount;
        // Commas are stripped before parsing, so "1,250.5" reads as 1250.5; a missing field, null
        // text or unparsable text counts as 0.
        if (amountField != null && (text = amountField.getText()) != null
                && (parsed = StringsKt.toDoubleOrNull(StringsKt.replace(text, ",", "", false))) != null) {
            amount = parsed;
        } else {
            amount = 0.0;
        }
        double maxValue = this.limit.value;
        // The field is rewritten with the formatted limit only when the amount exceeds it; a
        // formatted limit ending with a dot and one digit gets a trailing "0" appended first.
        if (amount > maxValue) {
            String formatted = CommaSeparatedText.INSTANCE.getDecimalFormattedString(String.valueOf(maxValue));
            if (ExtensionsKt.endsWithDotAndDigit(formatted)) {
                formatted = CommonUtils2.concat(formatted, "0");
            }

            if (person.amountField != null) {
                person.amountField.setText(formatted);
            }

            if (person.amountField != null) {
                person.amountField.moveCursorToEnd();
            }
        }
    }

    @Override
    public final void onChange() {
        FragmentServicePropertyTaxByPerson person = this.fragment;
        // The timer lives on the fragment, so cancelling it here drops the check scheduled by the
        // previous keystroke, and rapid typing ends in a single complete call.
        if (person.debounceTimer != null) {
            Timer timer = person.debounceTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }

        person.debounceTimer = new XTimer();
        // Re-check the amount once the user has stopped typing
        person.debounceTimer.run(1250L, new TaxAmountWatcher(person, this.limit));
    }
}

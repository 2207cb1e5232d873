/*
 * Text watcher of XEditTextIcon, one mode per input type (0 amountWhole, 1 amount, 2 phone,
 * 3 number, 4 none, 5 text, 6 numberDecimal, 7 numberSigned, 8 setAmountMode). Modes 0 and 1 group
 * the digits with commas; mode 8 reads the typed digits as cents, so "1234" shows "12.34". Every
 * mode then reports the edit through notifyChange, except the 0.00 reset that setAmountMode makes
 * under ignoreInput.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

public final class MaskTextWatcher implements TextWatcher {
    public final XEditTextIcon view;
    public final int mode;
    private boolean formatting;

    public MaskTextWatcher(XEditTextIcon view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (formatting || view.ignoreInput) {
            return;
        }
        String text = editable.toString();
        String formatted = text;
        if (mode == 0) {
            formatted = CommaSeparatedText.getWholeFormattedString(text.replace(",", ""));
        } else if (mode == 1) {
            formatted = CommaSeparatedText.getDecimalFormattedString(text.replace(",", ""));
        } else if (mode == 8) {
            String digits = text.replaceAll("[^0-9]", "");
            formatted = new BigDecimal(digits.isEmpty() ? "0" : digits).movePointLeft(2).setScale(2).toPlainString();
        }
        if (!formatted.equals(text)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            view.moveCursorToEnd();
        }
        view.notifyChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

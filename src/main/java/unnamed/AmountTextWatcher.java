/*
 * Groups the digits of an amount field with commas as it is typed. Mode 0 and 1 belong to
 * FilterActivity's start and end amount fields: once the user has touched the field, the clean
 * value is stored in mStartAmount or mEndAmount and submitAmountChange clamps it. Mode 2 belongs to
 * an XEditText of input type "amount".
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.FilterActivity;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    public final Object target;
    public final int mode;
    private boolean formatting;

    public AmountTextWatcher(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String clean = editable.toString().replace(",", "");
        if (mode == 0 || mode == 1) {
            FilterActivity activity = (FilterActivity) target;
            if (mode == 0 ? !activity.getMStartAmountTouch() : !activity.getMEndAmountTouch()) {
                return;
            }
            if (mode == 0) {
                activity.setMStartAmount(clean);
            } else {
                activity.setMEndAmount(clean);
            }
            activity.submitAmountChange();
        }
        String formatted = CommaSeparatedText.getDecimalFormattedString(clean);
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

/*
 * Text watcher of XEditTextSelectIcon (mode 0 amount, 1 phone): after each edit it tells the change
 * listener and passes the text to the text-change listener.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
    public final XEditTextSelectIcon view;
    public final int mode;

    public PhoneTextWatcher(XEditTextSelectIcon view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (view.changeListener != null) {
            view.changeListener.onChange();
        }
        if (view.textChangeListener != null) {
            view.textChangeListener.onTextChanged(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

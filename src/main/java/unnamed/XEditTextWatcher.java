/*
 * Reacts to edits in an XEditText. Before each edit it schedules a delayed completion handler, on
 * each change it shows or hides the footer row, and after each change it notifies the edit text's
 * change listener unless isActive is set.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XTimer;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class XEditTextWatcher implements TextWatcher {
    public final XEditText editText;

    public XEditTextWatcher(XEditText xEditText) {
        this.editText = xEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.editText.isActive && this.editText.changeListener != null) {
            this.editText.changeListener.onChange();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Passes the inserted length (after) and the replaced length (count) to the handler. The
        // handler is scheduled with a new XTimer for each edit, with the value 500L.
        new XTimer().run(500L, new EditTextCompletionHandler(i3, i2, this.editText));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = XEditText.DEFAULT_FLAGS;
        LinearLayout linearLayout = this.editText.footerContainer;
        AppCompatEditText appCompatEditText = this.editText.editText;
        if (TextUtils.isEmpty(appCompatEditText.getText())) {
            ExtensionsKt.makeGone(linearLayout);
            return;
        }
        // The footer shows only while the text is non-empty and shorter than cachedValue. With
        // cachedValue 8, a length of 5 shows it and a length of 8 hides it. With no cached value
        // the footer stays hidden.
        if (this.editText.cachedValue != null) {
            CharSequence text = appCompatEditText.getText();
            Integer valueOf = null;
            if (text != null) {
                valueOf = Integer.valueOf(text.length());
            }
            valueOf.getClass();
            int intValue = valueOf.intValue();
            Integer num = this.editText.cachedValue;
            num.getClass();
            if (intValue < num.intValue()) {
                ExtensionsKt.makeVisible(linearLayout);
                return;
            }
        }
        ExtensionsKt.makeGone(linearLayout);
    }
}

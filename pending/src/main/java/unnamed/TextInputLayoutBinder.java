/*
 * Moves the host's text watcher and focus handling onto a TextInputLayout's current EditText when
 * it changes, after detaching them from the old one.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutBinder {
    public final TextInputDelegate host;

    public TextInputLayoutBinder(TextInputDelegate host) {
        this.host = host;
    }

    public final void onEditTextAttached(TextInputLayout layout) {
        TextInputDelegate host = this.host;
        EditTextWatcher watcher = host.textWatcher;
        // Returns early when the edit text is unchanged, which also stops the same watcher from
        // being added twice.
        if (host.editText == layout.getEditText()) {
            return;
        }

        TextView view = host.editText;
        if (view != null) {
            view.removeTextChangedListener(watcher);
            // Clears the old focus listener only if it is the icon delegate's own, so a listener
            // set by other code stays in place.
            if (host.editText.getOnFocusChangeListener() == host.getIconDelegate().getFocusChangeListener()) {
                host.editText.setOnFocusChangeListener(null);
            }
        }

        host.editText = layout.getEditText();
        TextView view2 = host.editText;
        if (view2 != null) {
            view2.addTextChangedListener(watcher);
        }

        // Runs even when the new edit text is null, so the icon delegate is given null as well.
        host.getIconDelegate().attachEditText(host.editText);
        host.applyFocusListeners(host.getIconDelegate());
    }
}

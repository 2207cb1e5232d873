/*
 * On refreshState, calls EditTextUtils.refresh with 1 on an EditText held only through a
 * WeakReference, so this callback does not keep the view alive; once the view is collected, null
 * is passed instead.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextCallback extends TextChangeCallback {
    public final WeakReference editTextRef;

    public WeakEditTextCallback(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void refreshState() {
        EditTextUtils.refresh((EditText) this.editTextRef.get(), 1);
    }
}

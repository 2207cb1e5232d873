/*
 * Timer callback that calls the edit field's backspace listener when count is still below limit
 * and the field is not active.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.util.XTimer;

public final class EditTextCompletionHandler implements XTimer.TimerHandlerInterface {

    public final int count;
    public final int limit;
    public final XEditText editText;

    public EditTextCompletionHandler(int count, int limit, XEditText editText) {
        this.count = count;
        this.limit = limit;
        this.editText = editText;
    }

    @Override
    public final void complete() {
        // Both conditions must hold. An equal or larger count, an active field or a null listener
        // makes the call do nothing.
        if (count < limit && !editText.isActive) {
            CompletionListener completionListener = editText.backSpaceListener;
            if (completionListener != null) {
                completionListener.onBackSpace();
            }
        }
    }
}

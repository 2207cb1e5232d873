/*
 * Editor action listener of the input views. On the keyboard's done action, mode 0 tells an
 * XEditText's action-done listener, mode 1 calls an ActionDoneCallback and mode 2 takes the focus
 * off an XEditTextIcon in amount mode. The keyboard handles the action as usual afterwards.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneActionHandler implements TextView.OnEditorActionListener {
    public final Object target;
    public final int mode;

    public DoneActionHandler(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        switch (mode) {
            case 0: {
                XEditText editText = (XEditText) target;
                if (editText.actionDoneListener != null) {
                    editText.actionDoneListener.onActionDone();
                }
                break;
            }
            case 1:
                ((ActionDoneCallback) target).onActionDone();
                break;
            default:
                ((XEditTextIcon) target).clearFocus();
                break;
        }
        return false;
    }
}

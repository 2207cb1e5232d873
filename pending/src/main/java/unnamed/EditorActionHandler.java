/*
 * Answers a text field's editor action by asking FragmentChangeCardPin.isNextImeAction with the
 * view, action id and key event; its boolean becomes the listener's "consumed" result.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardPin;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    // android.widget.TextView.OnEditorActionListener implementation
    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        return FragmentChangeCardPin.isNextImeAction(view, i, event);
    }
}

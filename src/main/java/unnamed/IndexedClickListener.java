/*
 * Click listener of XEditText's end icon (index 2): reports the click to the right-icon listener.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XEditText;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final XEditText editText;
    public final int index;

    public IndexedClickListener(XEditText editText, int index) {
        this.editText = editText;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (editText.rightIconListener != null) {
            editText.rightIconListener.onRightIconClick();
        }
    }
}

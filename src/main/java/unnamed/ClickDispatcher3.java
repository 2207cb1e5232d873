/*
 * Click listener that picks a static handler by an index fixed at construction. Index 0 calls
 * FragmentChangeCardPin.onNoOpClick, 1 calls FragmentServiceCreditPropertyData.onEmptyClick and 5
 * calls XMessage.handleExitClick, each receiving the clicked view.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardPin;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPropertyData;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import am.ardshin.mobile.modern.util.XMessage;

import android.view.View;
import android.widget.LinearLayout;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int index;

    public ClickDispatcher3(LinearLayout linearLayout, int i) {
        this.index = i;
    }

    public ClickDispatcher3(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FragmentChangeCardPin.onNoOpClick(view);
                break;
            case 1:
                FragmentServiceCreditPropertyData.onEmptyClick(view);
                break;
            case 2:
                int i = XEditText.DEFAULT_FLAGS;
                break;
            case 3:
                int i2 = XEditTextIcon.DEFAULT_FLAG;
                break;
            case 4:
                int i3 = XEditTextSelectIcon.DEFAULT_FLAG;
                break;
            case 5:
                XMessage.handleExitClick(view);
                break;
            case 6:
                int i4 = XSelectTextIcon.DEFAULT_VALUE;
                break;
            default:
                int i5 = XTextViewIcon.DEFAULT_INT;
                break;
        }
    }
}

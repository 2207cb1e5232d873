/*
 * Routes clicks to one of two FragmentChangeCardPin handlers chosen by kind: 0 calls
 * onOpenPinCodeClick and any other value calls onPinFieldClick, each receiving the fragment and
 * the clicked view.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentChangeCardPin;

import android.view.View;

public final class PinClickListener implements View.OnClickListener {
    public final FragmentChangeCardPin fragment;
    public final int kind;

    public PinClickListener(FragmentChangeCardPin fragmentChangeCardPin, int i) {
        this.kind = i;
        this.fragment = fragmentChangeCardPin;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentChangeCardPin.onOpenPinCodeClick(this.fragment, view);
                return;
            default:
                FragmentChangeCardPin.onPinFieldClick(this.fragment, view);
                return;
        }
    }
}

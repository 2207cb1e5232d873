/*
 * Click listener of the pension screens' submit buttons, chosen by kind: 20 opens the PIN step of
 * the e-mail change, 21 the PIN step of the fund change.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionEmailChange;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentPensionFundChange;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 20:
                FragmentPensionEmailChange.onOpenPinCodeClicked((FragmentPensionEmailChange) fragment, view);
                return;
            case 21:
                FragmentPensionFundChange.onFundPinCodeClicked((FragmentPensionFundChange) fragment, view);
                return;
            default:
        }
    }
}

/*
 * One click listener for several screens, chosen by kind: 6 submits the call-back request form,
 * 11 starts a new international transfer from the templates list, 12 asks for the PIN on the
 * international transfer's confirmation page, 19 opens the bank's site from the ordering page's picture.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentCallback;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentOrdering;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferBankInfo;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferSubmit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                FragmentCallback.handleSubmitClick((FragmentCallback) target, view);
                return;
            case 11: {
                FragmentInternationalTransferList fragment = (FragmentInternationalTransferList) target;
                ((FragmentNavigator) fragment.requireActivity()).replaceFragment(new FragmentInternationalTransferBankInfo(), "FragmentInternationalTransferBankInfo");
                return;
            }
            case 12:
                ((FragmentInternationalTransferSubmit) target).openPinCode(false, false);
                return;
            case 19: {
                FragmentOrdering fragment = (FragmentOrdering) target;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example")));
                return;
            }
            default:
        }
    }
}

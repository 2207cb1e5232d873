/*
 * Click listeners of the Visa Direct receiver bank screen, by kind: 0 the account kind field, 1 the
 * hint link, 2 the submit button.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectReceiverBank;

import android.view.View;

public final class ReceiverBankClickListener implements View.OnClickListener {
    public final FragmentServiceVisaDirectReceiverBank fragment;
    public final int kind;

    public ReceiverBankClickListener(FragmentServiceVisaDirectReceiverBank fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentServiceVisaDirectReceiverBank.onAccountKindClicked(fragment, view);
                break;
            case 1:
                FragmentServiceVisaDirectReceiverBank.onHintClicked(fragment, view);
                break;
            default:
                FragmentServiceVisaDirectReceiverBank.onSubmitClicked(fragment, view);
        }
    }
}

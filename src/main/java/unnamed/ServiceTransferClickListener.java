/*
 * Routes view clicks to static handlers on a FragmentServiceTransferByPhone, chosen by kind. Kind
 * 0 submits, 1 opens the phone search, 2 handles an option click, and any other value handles the
 * mode field. The clicked view is passed through to each handler.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferByPhone;

import android.view.View;

public final class ServiceTransferClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentServiceTransferByPhone fragment;

    public ServiceTransferClickListener(FragmentServiceTransferByPhone fragmentServiceTransferByPhone, int type) {
        this.kind = type;
        this.fragment = fragmentServiceTransferByPhone;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                FragmentServiceTransferByPhone.onSubmitClick(this.fragment, view);
                break;
            }
            case 1: {
                FragmentServiceTransferByPhone.onPhoneSearchClick(this.fragment, view);
                break;
            }
            case 2: {
                FragmentServiceTransferByPhone.onOptionClick(this.fragment, view);
                break;
            }
            default: {
                FragmentServiceTransferByPhone.onModeFieldClick(this.fragment, view);
            }
        }
    }
}

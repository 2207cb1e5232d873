/*
 * Click listener shared by three actions of FragmentMasterContractSubmit, chosen by mode: 0 calls
 * onRemindLaterClick, 1 calls onPinButtonClick, and any other value calls onScrollToEndClick. Each
 * call receives the fragment and the clicked view.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContractSubmit;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentMasterContractSubmit fragment;

    public SubmitClickListener(FragmentMasterContractSubmit fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentMasterContractSubmit fragment = this.fragment;
        switch (mode) {
            case 0: {
                FragmentMasterContractSubmit.onRemindLaterClick(fragment, view);
                break;
            }
            case 1: {
                FragmentMasterContractSubmit.onPinButtonClick(fragment, view);
                break;
            }
            // Every mode other than 0 and 1, including negative values, ends up here.
            default: {
                FragmentMasterContractSubmit.onScrollToEndClick(fragment, view);
            }
        }

    }
}

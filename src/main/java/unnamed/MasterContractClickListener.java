// Button taps of the master-contract screen: kind 0 is "remind me later", kind 1 goes on to the contract.
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract;

import android.view.View;

public final class MasterContractClickListener implements View.OnClickListener {
    public final FragmentMasterContract fragment;
    public final int kind;

    public MasterContractClickListener(FragmentMasterContract fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FragmentMasterContract.onRemindClicked(fragment, view);
        } else {
            FragmentMasterContract.onNextClicked(fragment, view);
        }
    }
}

/*
 * Click on the close button of FragmentMasterContractSuccess.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContractSuccess;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final FragmentMasterContractSuccess fragment;
    public final int kind;

    public ClickAction(FragmentMasterContractSuccess fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each click passes the held fragment and the tapped view to the fragment's static close
        // handler, which runs the close action.
        FragmentMasterContractSuccess.onCloseClicked(fragment, view);
    }
}

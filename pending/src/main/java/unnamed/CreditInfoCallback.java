/*
 * Routes callbacks from many listener interfaces to static handlers on FragmentServiceCreditInfo,
 * always passing the stored fragment. One instance implements every interface. classId picks the
 * handler only in complete, onRefreshRequested and onChange, and the other callbacks ignore it.
 * The fragment handlers do the work, and this class keeps no other state.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditInfo;
import am.ardshin.mobile.modern.util.XTimer;

import com.suke.widget.SwitchButton;

public final class CreditInfoCallback implements ActionListener, TextTypeListener, XTimer.TimerHandlerInterface, CompletionListener, ActionCallbacks, DataListener, SwitchButton.OnCheckedChangeListener, ChangeListener {
    public final int classId;
    public final FragmentServiceCreditInfo fragment;

    public CreditInfoCallback(FragmentServiceCreditInfo fragmentServiceCreditInfo, int i) {
        this.classId = i;
        this.fragment = fragmentServiceCreditInfo;
    }

    @Override
    public final void onDepositChanged(Deposit deposit) {
        FragmentServiceCreditInfo.onDepositSelected(this.fragment, deposit);
    }

    @Override
    public final void onTextTypeSelected(TextTypeModel textTypeModel) {
        FragmentServiceCreditInfo.onMatDateSelected(this.fragment, textTypeModel);
    }

    @Override
    public final void complete() {
        // classId 2 validates the amount. Every other value runs onLoanProductDelayed, including
        // ids meant for the other callbacks.
        switch (this.classId) {
            case 2:
                FragmentServiceCreditInfo.validateAmount(this.fragment);
                return;
            default:
                FragmentServiceCreditInfo.onLoanProductDelayed(this.fragment);
                return;
        }
    }

    @Override
    public final void onRefreshRequested() {
        // classId 6 reloads deposits, and any other value reloads user info.
        switch (this.classId) {
            case 6:
                FragmentServiceCreditInfo.loadDeposits(this.fragment);
                return;
            default:
                FragmentServiceCreditInfo.reloadUserInfo(this.fragment);
                return;
        }
    }

    @Override
    public final void onDataLoaded(Object obj) {
        // The cast needs the loaded object to be a PageResult; any other type throws
        // ClassCastException here.
        FragmentServiceCreditInfo.onWaitingPageResult(this.fragment, (PageResult) obj);
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceCreditInfo.handleBackPressed(this.fragment);
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        FragmentServiceCreditInfo.onDetailsSwitchChanged(this.fragment, switchButton, z);
    }

    @Override
    public final void onChange() {
        // classId 9 and 10 pick the two submit updates. Any other value falls through to
        // checkAmount, so an unexpected id still runs a check.
        switch (this.classId) {
            case 9:
                FragmentServiceCreditInfo.updateSubmitButton(this.fragment);
                return;
            case 10:
                FragmentServiceCreditInfo.updateSubmitState(this.fragment);
                return;
            default:
                FragmentServiceCreditInfo.checkAmount(this.fragment);
                return;
        }
    }
}

/*
 * Routes callbacks from several listener interfaces to static handlers on one
 * FragmentServiceCreditProposalSet. Most methods forward directly. complete and onChange use the
 * kind given at construction to pick a handler, so that kind must match the listener the instance
 * is registered as.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProposalSet;
import am.ardshin.mobile.modern.util.XTimer;

public final class CreditProposalCallback implements TextTypeListener, ActionListener, ActivityResultCallback<ActivityResult>, XTimer.TimerHandlerInterface, ActionCallbacks, BodyClickCallback, ChangeListener {
    public final int kind;
    public final FragmentServiceCreditProposalSet fragment;

    public CreditProposalCallback(FragmentServiceCreditProposalSet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTextTypeSelected(TextTypeModel model) {
        FragmentServiceCreditProposalSet.onMatDateSelected(fragment, model);
    }

    @Override
    public void complete() {
        // Kind 3 clamps the month input and kind 2 finishes the loan-product request. Any other
        // kind clamps the amount input, including kinds meant for onChange.
        switch (kind) {
            case 3:
                FragmentServiceCreditProposalSet.applyTermInput(fragment);
                return;
            case 2:
                FragmentServiceCreditProposalSet.onLoanProposalTimer(fragment);
                return;
            default:
                FragmentServiceCreditProposalSet.applyAmountInput(fragment);
                return;
        }
    }

    @Override
    public void reload() {
        FragmentServiceCreditProposalSet.showMatDateDialog(fragment);
    }

    @Override
    public void onActivityResult(ActivityResult value) {
        onResult(value);
    }

    @Override
    public void onResult(Object value) {
        // The value must be a ActivityResult, or the cast throws.
        FragmentServiceCreditProposalSet.onWaitingPageResult(fragment, (ActivityResult) value);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceCreditProposalSet.navigateBack(fragment);
    }

    @Override
    public void onChange() {
        // Kinds 7 and 8 go to the two checkbox handlers and kind 9 schedules the amount check.
        // Every other kind schedules the month check.
        switch (kind) {
            case 7:
                FragmentServiceCreditProposalSet.onFirstConsentChanged(fragment);
                return;
            case 8:
                FragmentServiceCreditProposalSet.onSecondConsentChanged(fragment);
                return;
            case 9:
                FragmentServiceCreditProposalSet.onAmountInputChanged(fragment);
                return;
            default:
                FragmentServiceCreditProposalSet.onTermInputChanged(fragment);
                return;
        }
    }
}

/*
 * Routes a click to the handler of one of many service screens, using a number fixed when the
 * listener is built. The constructor stores the fragment and that number. onClick casts the
 * fragment to the screen type that matches the number and calls that screen's static click handler
 * with the fragment and the clicked view. Three cases (22, 27 and 28) do their work inline: each
 * reads the screen's transfer mode and either opens the PIN code prompt or submits the payment.
 * Any number that no case matches goes to the default transfer handler.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.BaseActivity;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceCloseAccount;
import am.ardshin.mobile.modern.ui.fragment.services.account.FragmentServiceOpenAccount;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingFine;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCardSuccess;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDigitalCard;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalPayment;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditInfo;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditProposalSet;
import am.ardshin.mobile.modern.ui.fragment.services.dahk.FragmentServicePayDahk;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDecrease;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositDestroy;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositExtend;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;
import am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoanConfirm;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSet;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSubmit;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceTravelSubmit;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceOfficer;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyGarbageNew;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTax;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTaxByPerson;
import am.ardshin.mobile.modern.ui.fragment.services.qrpayment.FragmentServiceQRPayment;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceGetFastTransfer;
import am.ardshin.mobile.modern.ui.fragment.services.transfer.FragmentServiceTransferMyBank;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class ServiceClickDispatcher implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick, and it must agree with the runtime type of fragment, because
     * every case casts the fragment; a mismatch throws ClassCastException when the user clicks,
     * not when the listener is built.
     */
    public final int caseIndex;
    /**
     * The screen the click acts on; the listener keeps a reference to it for as long as the
     * listener itself is reachable, for example while it is attached to a view.
     */
    public final FragmentBase fragment;

    /**
     * Nothing here checks that index fits frame's type: a deposit-extend screen with index 7
     * reaches its PIN handler on click, while the same screen with index 8 fails the cast in case
     * 8.
     */
    public ServiceClickDispatcher(FragmentBase frame, int index) {
        this.caseIndex = index;
        this.fragment = frame;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        FragmentBase frag = this.fragment;
        // Cases 0 to 21 and 23 to 26 each pass both the fragment and the view to one static method
        // of the matching screen class and then return.
        switch (i) {
            case 0:
                FragmentServiceCloseAccount.onSubmitClicked((FragmentServiceCloseAccount) frag, view);
                return;
            case 1:
                FragmentServiceCommunalPayment.onSubmitClick((FragmentServiceCommunalPayment) frag, view);
                return;
            case 2:
                FragmentServiceCommunalSearch.onSubmitClicked((FragmentServiceCommunalSearch) frag, view);
                return;
            case 3:
                FragmentServiceCreditInfo.onNextClicked((FragmentServiceCreditInfo) frag, view);
                return;
            case 4:
                FragmentServiceCreditProposalSet.onSubmitClicked((FragmentServiceCreditProposalSet) frag, view);
                return;
            case 5:
                FragmentServiceDepositDecrease.onButtonClicked((FragmentServiceDepositDecrease) frag, view);
                return;
            case 6:
                FragmentServiceDepositDestroy.onPayClick((FragmentServiceDepositDestroy) frag, view);
                return;
            case 7:
                FragmentServiceDepositExtend.onPinCodeButtonClicked((FragmentServiceDepositExtend) frag, view);
                return;
            case 8:
                FragmentServiceDepositIncrease.onSubmitClicked((FragmentServiceDepositIncrease) frag, view);
                return;
            case 9:
                FragmentServiceGetFastTransfer.onPayClick((FragmentServiceGetFastTransfer) frag, view);
                return;
            case 10:
                FragmentServiceGetLoanConfirm.onConfirmClicked((FragmentServiceGetLoanConfirm) frag, view);
                return;
            case 11:
                FragmentServiceInsuranceCarSearch.onSubmitClick((FragmentServiceInsuranceCarSearch) frag, view);
                return;
            case 12:
                FragmentServiceInsuranceCarSet.onButtonClicked((FragmentServiceInsuranceCarSet) frag, view);
                return;
            case 13:
                FragmentServiceInsuranceCarSubmit.onSubmitClicked((FragmentServiceInsuranceCarSubmit) frag, view);
                return;
            case 14:
                FragmentServiceInsuranceTravelSubmit.onButtonClicked((FragmentServiceInsuranceTravelSubmit) frag, view);
                return;
            case 15:
                FragmentServiceMilitaryBudget.onSubmitClicked((FragmentServiceMilitaryBudget) frag, view);
                return;
            case 16:
                FragmentServiceOpenAccount.onAccountTypeBodyClick((FragmentServiceOpenAccount) frag, view);
                return;
            case 17:
                FragmentServiceOpenDebitCardSuccess.onDashboardClick((FragmentServiceOpenDebitCardSuccess) frag, view);
                return;
            case 18:
                FragmentServiceOpenDigitalCard.onPinCodeClicked((FragmentServiceOpenDigitalCard) frag, view);
                return;
            case 19:
                FragmentServiceOwnLoanRepayment.onPaymentClick((FragmentServiceOwnLoanRepayment) frag, view);
                return;
            case 20:
                FragmentServiceParkingFine.onPinCodeClick((FragmentServiceParkingFine) frag, view);
                return;
            case 21:
                FragmentServiceParkingPay.onPayButtonClick((FragmentServiceParkingPay) frag, view);
                return;
            case 22:
                // Mode 0 opens the PIN prompt with both flags false, and any other mode submits
                // the payment at once with null arguments; neither path uses the clicked view.
                FragmentServicePayDahk fragmentServicePayDahk = (FragmentServicePayDahk) frag;
                if (fragmentServicePayDahk.getMTransferMode() == 0) {
                    fragmentServicePayDahk.openPinCode(false, false);
                    return;
                }
                fragmentServicePayDahk.submitPayment(null, null, false);
                return;
            case 23:
                FragmentServicePoliceOfficer.onPinCodeClick((FragmentServicePoliceOfficer) frag, view);
                return;
            case 24:
                FragmentServicePropertyGarbageNew.onSearchClick((FragmentServicePropertyGarbageNew) frag, view);
                return;
            case 25:
                FragmentServicePropertySearch.onSearchClicked((FragmentServicePropertySearch) frag, view);
                return;
            case 26:
                FragmentServicePropertyTax.onPayClick((FragmentServicePropertyTax) frag, view);
                return;
            case 27:
                // Follows the same mode split as case 22, but the submit path calls the static
                // submitPayment, passing the fragment, two nulls and 7.
                FragmentServicePropertyTaxByPerson fragmentServicePropertyTaxByPerson = (FragmentServicePropertyTaxByPerson) frag;
                if (fragmentServicePropertyTaxByPerson.getMTransferMode() == 0) {
                    fragmentServicePropertyTaxByPerson.openPinCode(false, false);
                    return;
                } else {
                    FragmentServicePropertyTaxByPerson.submitPayment(fragmentServicePropertyTaxByPerson, null, null, 7);
                    return;
                }
            case 28:
                FragmentServiceQRPayment fragmentServiceQRPayment = (FragmentServiceQRPayment) frag;
                // The getClass() calls act only as null checks: a null binding or input throws
                // NullPointerException at this point, before focus or the keyboard is touched.
                QrAmountBinding qrAmountBinding = fragmentServiceQRPayment.binding;
                qrAmountBinding.getClass();
                qrAmountBinding.amountInput.clearFocus();
                BaseActivity baseActivity = null;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click on a detached screen stops here.
                FragmentActivity activity = fragmentServiceQRPayment.requireActivity();
                // The keyboard is hidden only when the host is a BaseActivity; with any other host
                // this step is skipped and the mode check still runs.
                if (activity instanceof BaseActivity) { baseActivity = (BaseActivity) activity; }
                if (baseActivity != null) {
                    QrAmountBinding qrAmountBinding2 = fragmentServiceQRPayment.binding;
                    qrAmountBinding2.getClass();
                    XEditTextIcon xAmount = qrAmountBinding2.amountInput;
                    xAmount.getClass();
                    baseActivity.hideKeyboard(xAmount);
                }
                // Mode 0 opens the PIN prompt; for any other mode the click ends after the focus
                // and keyboard steps.
                if (fragmentServiceQRPayment.getMTransferMode() == 0) {
                    fragmentServiceQRPayment.openPinCode(false, false);
                    return;
                }
                return;
            // Catches 29 and every other unmatched number, negatives included, and casts the
            // fragment to the transfer screen.
            default:
                FragmentServiceTransferMyBank.onPayClick((FragmentServiceTransferMyBank) frag, view);
                return;
        }
    }
}

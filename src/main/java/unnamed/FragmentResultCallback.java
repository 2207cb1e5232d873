/*
 * Stands in for many one-argument response callbacks. kind selects the target, owner is the
 * fragment, activity or host that handles the result, argument is a value captured when the
 * callback was built, and invoke receives the response itself. Most kinds forward all three to a
 * static handler on the owner's class and return whatever that handler returns. kind and the two
 * stored objects must match, because each case casts them to the types its handler expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.betting.BetInfoRequest;
import am.ardshin.mobile.modern.data.model.betting.BetInfoResponse;
import am.ardshin.mobile.modern.data.model.communal.ServicePayment;
import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse;
import am.ardshin.mobile.modern.data.model.insurance.GetVehicleInfoResponse;
import am.ardshin.mobile.modern.data.model.insurance.SetInsuranceRequest;
import am.ardshin.mobile.modern.data.model.loan.LoanInfoResponse;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsRequest;
import am.ardshin.mobile.modern.data.model.online_register.RegistrationCheckParamsResponse;
import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentResponse;
import am.ardshin.mobile.modern.data.model.police.ParkingPaymentResponse;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.property.PropertySearchRequest;
import am.ardshin.mobile.modern.data.model.property.PropertySearchResponse;
import am.ardshin.mobile.modern.data.model.history.ServiceType;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse;
import am.ardshin.mobile.modern.data.model.user.LoginResponse;
import am.ardshin.mobile.modern.data.model.user.UserCustomerResponse;
import am.ardshin.mobile.modern.ui.activity.QRScanActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDashboard;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentLogin;
import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentHistory;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.fragment.services.betting.FragmentServiceBettingSearch;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingFine;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalList;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSearch;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOtherClientLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.loan.FragmentServiceOwnLoanRepayment;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyGarbageNew;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch;

import android.net.Uri;

import java.util.List;

public final class FragmentResultCallback implements Function1 {
    /**
     * 0 to 14 select fragment response handlers, 15 removes a pending task, and any other value
     * selects the QR scan handler.
     */
    public final int kind;
    /**
     * The object that handles the result, cast in each case to its fragment, activity or
     * CallbackHost.
     */
    public final Object owner;
    /**
     * The value captured with the callback, such as a String, a request object, an Integer or a
     * Uri, passed to the handler next to the response.
     */
    public final Object argument;

    public FragmentResultCallback(int i, Object obj, Object objectArg) {
        this.kind = i;
        this.owner = obj;
        this.argument = objectArg;
    }

    /**
     * kind, argument and owner are final, so one instance always sends its responses to the same
     * handler.
     */
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object objectArg = this.argument;
        Object obj2 = this.owner;
        // A kind whose owner, argument or response has another type fails with ClassCastException
        // before any handler runs.
        switch (i) {
            case 0:
                return FragmentDashboard.handleChangeMainUserResponse((FragmentDashboard) obj2, (String) objectArg, (UserCustomerResponse) obj);
            // Cases 1 to 14 differ only in target class and types; each passes owner, argument and
            // response in that order.
            case 1:
                return FragmentHistory.handleServiceDocResponse((FragmentHistory) obj2, (ServiceType) objectArg, (ServiceDocResponse) obj);
            case 2:
                return FragmentLogin.handleLoginResponse((FragmentLogin) obj2, (String) objectArg, (LoginResponse) obj);
            case 3:
                return FragmentRegisterCardAccount.handleCheckResponse((FragmentRegisterCardAccount) obj2, (RegistrationCheckParamsRequest) objectArg, (RegistrationCheckParamsResponse) obj);
            case 4:
                return FragmentService.onTemplateSaved((FragmentService) obj2, (String) objectArg, (TemplateSetResponse) obj);
            case 5:
                return FragmentServiceBettingSearch.onClientFound((FragmentServiceBettingSearch) obj2, (BetInfoRequest) objectArg, (BetInfoResponse) obj);
            case 6:
                return FragmentServiceCommunalList.onPaymentDetailsLoaded((FragmentServiceCommunalList) obj2, (ServicePayment) objectArg, (ServicePaymentDetailsResponse) obj);
            case 7:
                return FragmentServiceCommunalSearch.onAbonentResponse((FragmentServiceCommunalSearch) obj2, (ServicePayment) objectArg, (ServicePaymentDetailsResponse) obj);
            case 8:
                return FragmentServiceInsuranceCarSearch.handleSearchResult((FragmentServiceInsuranceCarSearch) obj2, (SetInsuranceRequest) objectArg, (GetVehicleInfoResponse) obj);
            case 9:
                return FragmentServiceOtherClientLoanRepayment.onLoanInfoLoaded((FragmentServiceOtherClientLoanRepayment) obj2, (Integer) objectArg, (LoanInfoResponse) obj);
            case 10:
                return FragmentServiceOwnLoanRepayment.onLoanInfoResponse((FragmentServiceOwnLoanRepayment) obj2, (Integer) objectArg, (LoanInfoResponse) obj);
            case 11:
                return FragmentServiceParkingFine.onPaymentResult((FragmentServiceParkingFine) obj2, (Product) objectArg, (ParkingFinePaymentResponse) obj);
            case 12:
                return FragmentServiceParkingPay.onPaymentResult((FragmentServiceParkingPay) obj2, (Product) objectArg, (ParkingPaymentResponse) obj);
            case 13:
                return FragmentServicePropertyGarbageNew.handleSearchResult((FragmentServicePropertyGarbageNew) obj2, (PropertySearchRequest) objectArg, (PropertySearchResponse) obj);
            case 14:
                return FragmentServicePropertySearch.handleSearchResult((FragmentServicePropertySearch) obj2, (PropertySearchRequest) objectArg, (PropertySearchResponse) obj);
            case 15:
                // Case 15 takes a Throwable as its input but only cancels: it removes the task's
                // pending callbacks from host.handler and returns UnitValue.INSTANCE.
                CallbackHost host = (CallbackHost) obj2;
                PendingTask task = (PendingTask) objectArg;
                Throwable e = (Throwable) obj;
                host.handler.removeCallbacks(task);
                return UnitValue.INSTANCE;
            default:
                // Every kind above 15, and any negative kind, reaches the QR scan handler with a
                // Uri argument and the list of barcodes.
                return QRScanActivity.onBarcodesScanned((QRScanActivity) obj2, (Uri) objectArg, (List) obj);
        }
    }
}

// Injection: the view-model component's entry point: the map of view-model providers that Hilt's factory reads.
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Extends Hilt's ViewModelFactoriesEntryPoint, so Hilt's view-model factory can read the provider
 * map from whichever component implements this. It also extends Hilt's own ViewModelComponent
 * marker interface; that is a different type from the ViewModelComponent class in this package,
 * which getHiltViewModelMap casts this to. Each string in KEYS is a fully qualified view-model
 * class name. Hilt's factory looks a view model up by that name, so a renamed or moved class must
 * be renamed here too. The compiler does not check these strings.
 */
public interface ViewModelEntry extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {
    /** The view models, in the order of the component's providers provider0, provider1, ... */
    String[] KEYS = {
            "am.ardshin.mobile.modern.ui.vm.ActivateClientViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ArcaPaySettingsViewModel",
            "am.ardshin.mobile.modern.ui.vm.AuditViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.account.BrokerageQuizPageFourViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.CallbackViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.CardDetailViewModel",
            "am.ardshin.mobile.modern.ui.vm.notification.CardNotifsSettingsViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.CardsViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ChangeCardLimitViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ChangeCardPinViewModel",
            "am.ardshin.mobile.modern.ui.vm.ChangePasswordViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ConfirmOperationsViewModel",
            "am.ardshin.mobile.modern.ui.vm.ConnectToBankViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.ControlViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.DashboardViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.GetReportViewModel",
            "am.ardshin.mobile.modern.ui.vm.GoalViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.HistoryViewModel",
            "am.ardshin.mobile.modern.ui.vm.LoginViewModel",
            "am.ardshin.mobile.modern.ui.vm.MapViewModel",
            "am.ardshin.mobile.modern.ui.vm.MapZoneViewModel",
            "am.ardshin.mobile.modern.ui.vm.MasterContractSubmitViewModel",
            "am.ardshin.mobile.modern.ui.vm.MasterContractViewModel",
            "am.ardshin.mobile.modern.ui.vm.notification.NotificationsSettingsViewModel",
            "am.ardshin.mobile.modern.ui.vm.notification.NotificationsViewModel",
            "am.ardshin.mobile.modern.ui.vm.OnlineRegViewModel",
            "am.ardshin.mobile.modern.ui.vm.PensionAccountViewModel",
            "am.ardshin.mobile.modern.ui.vm.PensionEmailChangeViewModel",
            "am.ardshin.mobile.modern.ui.vm.PensionFundChangeViewModel",
            "am.ardshin.mobile.modern.ui.vm.PinCodeViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.ProductInfoViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.ProductOtherViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.ProductTabViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.ProductsViewModel",
            "am.ardshin.mobile.modern.ui.vm.RateViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.RequisitesViewModel",
            "am.ardshin.mobile.modern.ui.vm.product.ScheduleViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.international.SearchBankViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceAnotherBankAccountViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingPaymentViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingSearchViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingTypeViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceBetweenMyAccountViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.other.ServiceBrokerageViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.budget.ServiceBudgetViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.other.ServiceCardLessCashOutViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.card.ServiceCardOrderListViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.account.ServiceCloseAccountViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalListViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalPaymentViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSearchViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSubServiceViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalTabViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditInfoViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPatternsViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPreProposalsViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProductsViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPropertyDataViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProposalSetViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditSetViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkPayViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkSearchViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositCreateViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDecreaseViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDestroyViwModel",
            "am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositExtendViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositIncreaseViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ServiceDepositPatternsViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceGetFastTransferViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanConfirmViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSearchViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSetViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSubmitViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSetViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSubmitViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalBankInfoViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalListViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalSubmitViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.budget.ServiceMilitaryBudgetViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.account.ServiceOpenAccountViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardShipmentViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDigitalCardViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOtherClientLoanRepaymentViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOwnLoanRepaymentViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ServicePackageViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingFineViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingPayViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceOfficerViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceRegistrationViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertySearchViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertyTaxViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.qr.ServiceQRPaymentViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferByPhoneViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferMyBankViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferToAnotherCardViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiReceiverInfoViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiTransferInfoViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.ServiceViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverBankViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverInfoBankViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectTransferViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.ServicesManagementViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.ServicesViewModel",
            "am.ardshin.mobile.modern.ui.vm.SettingsViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.SplashScreenViewModel",
            "am.ardshin.mobile.modern.ui.vm.StatisticsViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.StatusZoneViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.SuggestionsViewModel",
            "am.ardshin.mobile.modern.ui.vm.service.TransferSuccessViewModel",
            "am.ardshin.mobile.modern.ui.vm.UserAccountViewModel",
            "am.ardshin.mobile.modern.ui.vm.other.UserControlViewModel",
            "am.ardshin.mobile.modern.ui.vm.UserManagementViewModel",
            "am.ardshin.mobile.modern.ui.vm.WelcomeViewModel"
    };

    /**
     * Builds a new set on each call, so callers can change it without touching KEYS. The HashSet
     * keeps none of KEYS' order, and a name listed twice would appear only once.
     */
    static Set<String> keySet() {
        return new HashSet<>(Arrays.asList(KEYS));
    }

    /**
     * A default method, so the implementing component inherits the map without defining it. Each
     * call builds a new map holding new ViewModelFactory objects; nothing is cached between calls.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A LinkedHashMap keeps the entries in KEYS order. If a name appeared twice in KEYS, the
        // later put would replace the earlier entry, and that view model would use the later
        // index.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The loop index is the provider number passed to ViewModelFactory. KEYS holds 117 names,
        // so the indices run from 0 to 116. For example, ActivateClientViewModel gets index 0,
        // CallbackViewModel index 4, ServiceInternationTransferInfoViewModel index 76,
        // ServiceInternationalSubmitViewModel index 80, and WelcomeViewModel index 116. Inserting
        // a name in the middle of KEYS shifts every index after it.
        for (int i = 0; i < KEYS.length; i++) {
            // The cast to this package's ViewModelComponent succeeds only when the object
            // implementing this interface is that class; any other implementer makes this line
            // throw ClassCastException. The third argument is 1 for every key. The raw Provider
            // cast is needed because the map's value type is Provider<ViewModel>.
            map.put(KEYS[i], (Provider) new ViewModelFactory((ViewModelComponent) this, i, 1));
        }
        // Every name in KEYS has exactly one entry, in KEYS order.
        return map;
    }
}

/*
 * Declares the fragment-level component type as an abstract class with an empty body, whose whole
 * content is its implements list. That list holds Hilt's view-model factory and view-with-fragment
 * component builder entry points, the injector and component interfaces of the app's fragments,
 * such as the deposit, pension, property and settings ones, plus GeneratedComponent. The dynamic
 * page, filter and hint screens are fragments too, so their components stand here as well as in the
 * activity component. Because the class declares nothing, every abstract method of those
 * interfaces stays abstract here and has to be implemented by a concrete subclass.
 * The order of the interfaces in the list has no effect at run time, so entries can be regrouped
 * without changing behaviour.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import unnamed.ActivateClientComponent;
import unnamed.AnotherBankAccountComponent;
import unnamed.AppFragmentComponent;
import unnamed.ArcaPaySettingsComponent;
import unnamed.AuditComponent;
import unnamed.AuthMethodSettingsComponent;
import unnamed.BankInfoComponent;
import unnamed.BettingSearchComponent;
import unnamed.BetweenMyAccountsComponent;
import unnamed.BrokeragePayComponent;
import unnamed.BrokerageQuizMainComponent;
import unnamed.BrokerageQuizPageFourComponent;
import unnamed.BrokerageQuizPageOneComponent;
import unnamed.BrokerageQuizPageThreeComponent;
import unnamed.BrokerageQuizPageTwoComponent;
import unnamed.BrokerageSetComponent;
import unnamed.BudgetComponent;
import unnamed.CallbackComponent;
import unnamed.CarSubServicesComponent;
import unnamed.CarSubmitComponent;
import unnamed.CardDetailsComponent;
import unnamed.CardLessCashOutComponent;
import unnamed.CardNotificationsComponent;
import unnamed.CardOrderListComponent;
import unnamed.CardsComponent;
import unnamed.ChangeCardLimitComponent;
import unnamed.ChangeCardPinComponent;
import unnamed.CloseAccountComponent;
import unnamed.CommunalTabComponent;
import unnamed.ConfirmOperationComponent;
import unnamed.ConnectWithBankComponent;
import unnamed.ControlComponent;
import unnamed.CustomizeMainComponent;
import unnamed.DAHKComponent;
import unnamed.DashboardComponent;
import unnamed.DynamicPageComponent;
import unnamed.FeeSubServicesComponent;
import unnamed.FilterComponent;
import unnamed.FragmentBaseInjector;
import unnamed.FragmentDepositCreateComponent;
import unnamed.FragmentDepositDecreaseComponent;
import unnamed.FragmentDepositDestroyComponent;
import unnamed.FragmentDepositExtendComponent;
import unnamed.FragmentDepositIncreaseComponent;
import unnamed.FragmentLoanApplicationListComponent;
import unnamed.FragmentLogDetailComponent;
import unnamed.FragmentLogListComponent;
import unnamed.FragmentMasterContractComponent;
import unnamed.FragmentOtherComponent;
import unnamed.FragmentPensionAccountComponent;
import unnamed.FragmentPensionEmailChangeComponent;
import unnamed.FragmentPensionFundChangeComponent;
import unnamed.FragmentPersonalInfoComponent;
import unnamed.FragmentRequisitesComponent;
import unnamed.FragmentSearchComponent;
import unnamed.FragmentServiceCreditInfoComponent;
import unnamed.FragmentServiceCreditPatternsComponent;
import unnamed.FragmentServiceCreditPreProposalsComponent;
import unnamed.FragmentServiceCreditProductsComponent;
import unnamed.FragmentServiceCreditPropertyDataComponent;
import unnamed.FragmentServiceCreditProposalSetComponent;
import unnamed.FragmentServiceCreditSetComponent;
import unnamed.FragmentServiceInsuranceCarSearchInjector;
import unnamed.FragmentServiceInsuranceCarSetInjector;
import unnamed.FragmentServicePropertyGarbageNewComponent;
import unnamed.FragmentServicePropertyListComponent;
import unnamed.FragmentServicePropertySearchComponent;
import unnamed.FragmentServicePropertyTaxComponent;
import unnamed.FragmentServiceUpiReceiverInfoComponent;
import unnamed.FragmentServiceUpiTransferInfoComponent;
import unnamed.FragmentServiceVisaDirectReceiverBankComponent;
import unnamed.FragmentServiceVisaDirectReceiverInfoComponent;
import unnamed.FragmentServiceVisaDirectTransferComponent;
import unnamed.FragmentServiceVisaDirectWelcomeComponent;
import unnamed.FragmentStatisticsComponent;
import unnamed.FragmentSuggestionsComponent;
import unnamed.FragmentWelcomeComponent;
import unnamed.GetFastTransferComponent;
import unnamed.GetLoanComponent;
import unnamed.GetLoanConfirmComponent;
import unnamed.GetReportComponent;
import unnamed.GoalComponent;
import unnamed.HelloLightComponent;
import unnamed.HintComponent;
import unnamed.HistoryComponent;
import unnamed.LoginComponent;
import unnamed.MapComponent;
import unnamed.MapZoneComponent;
import unnamed.MasterContractSubmitComponent;
import unnamed.MasterContractSuccessComponent;
import unnamed.MilitaryBudgetComponent;
import unnamed.NewProductsComponent;
import unnamed.NotificationSettingsComponent;
import unnamed.NotificationsComponent;
import unnamed.OpenAccountComponent;
import unnamed.OpenDebitCardComponent;
import unnamed.OpenDebitCardShipmentComponent;
import unnamed.OpenDebitCardSuccessComponent;
import unnamed.OpenDigitalCardComponent;
import unnamed.OtherClientLoanRepaymentComponent;
import unnamed.OwnLoanRepaymentComponent;
import unnamed.ParkingFineComponent;
import unnamed.ParkingPayComponent;
import unnamed.PoliceOfficerComponent;
import unnamed.PoliceRegistrationComponent;
import unnamed.ProductDetailsComponent;
import unnamed.ProductInfoComponent;
import unnamed.ProductOtherComponent;
import unnamed.ProductTabComponent;
import unnamed.ProductsComponent;
import unnamed.RateCalculatorComponent;
import unnamed.RateComponent;
import unnamed.ReceiverInfoComponent;
import unnamed.RegisterCardAccountComponent;
import unnamed.RegisterPhoneComponent;
import unnamed.SMSActivityInjector;
import unnamed.ScheduleComponent;
import unnamed.SearchBankActivityInjector;
import unnamed.ServiceCommunalListComponent;
import unnamed.ServiceCommunalPaymentComponent;
import unnamed.ServiceCommunalSearchComponent;
import unnamed.ServiceCommunalSubServiceComponent;
import unnamed.ServiceComponent;
import unnamed.ServicesComponent;
import unnamed.ServicesManagementComponent;
import unnamed.SettingsComponent;
import unnamed.StoryActivityInjector;
import unnamed.SubServicesComponent;
import unnamed.SubSettingsComponent;
import unnamed.TransferByPhoneComponent;
import unnamed.TransferInfoComponent;
import unnamed.TransferMyBankComponent;
import unnamed.TransferSuccessComponent;
import unnamed.TransferToAnotherCardComponent;
import unnamed.TravelSubmitComponent;
import unnamed.UserAccountComponent;
import unnamed.UserControlComponent;
import unnamed.UserManagementComponent;
import unnamed.UserManagementConfirmComponent;
import unnamed.UserManagementViewComponent;
import unnamed.WelcomeComponent;

/**
 * Adding or removing an interface here changes which methods a subclass must provide. If two
 * listed interfaces declare methods with the same signature but incompatible return types, this
 * class stops compiling, so a new entry must not clash with existing ones. Every listed type but
 * Hilt's own comes from the package unnamed and is imported one by one, so each new entry also
 * needs its own import line above.
 */
public abstract class App_HiltComponents$FragmentC implements
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        ActivateClientComponent, AnotherBankAccountComponent, AppFragmentComponent, ArcaPaySettingsComponent,
        AuditComponent, BankInfoComponent, BetweenMyAccountsComponent, BrokeragePayComponent,
        BrokerageQuizMainComponent, BrokerageQuizPageFourComponent, BrokerageQuizPageOneComponent,
        BrokerageQuizPageThreeComponent, BrokerageQuizPageTwoComponent, BrokerageSetComponent, BudgetComponent,
        CallbackComponent, CarSubServicesComponent, CardDetailsComponent, CardLessCashOutComponent,
        CardNotificationsComponent, CardsComponent, FragmentOtherComponent,
        FragmentPensionAccountComponent, FragmentPensionEmailChangeComponent, FragmentPensionFundChangeComponent, FragmentPersonalInfoComponent,
        FragmentRequisitesComponent, FragmentStatisticsComponent, FragmentSuggestionsComponent, FragmentWelcomeComponent,
        ChangeCardLimitComponent, ChangeCardPinComponent, CommunalTabComponent, ConfirmOperationComponent,
        ConnectWithBankComponent, ControlComponent, DAHKComponent, DashboardComponent,
        FeeSubServicesComponent, FragmentBaseInjector, FragmentLoanApplicationListComponent, FragmentLogDetailComponent,
        FragmentLogListComponent, FragmentMasterContractComponent, FragmentServiceCreditInfoComponent,
        FragmentServiceCreditPatternsComponent, FragmentServiceCreditPreProposalsComponent,
        FragmentServiceCreditProductsComponent, FragmentServiceCreditPropertyDataComponent,
        AuthMethodSettingsComponent, CustomizeMainComponent,
        ServicesManagementComponent, SettingsComponent, SubSettingsComponent,
        FragmentServiceCreditProposalSetComponent, FragmentServiceCreditSetComponent,
        FragmentServiceInsuranceCarSearchInjector, FragmentServiceInsuranceCarSetInjector, GetFastTransferComponent,
        GetLoanComponent, GetLoanConfirmComponent, GetReportComponent, GoalComponent,
        HelloLightComponent, HistoryComponent, LoginComponent, MapComponent,
        MapZoneComponent, MasterContractSubmitComponent, MasterContractSuccessComponent,
        MilitaryBudgetComponent, NewProductsComponent, NotificationSettingsComponent,
        CloseAccountComponent, OpenAccountComponent,
        BettingSearchComponent, NotificationsComponent, OtherClientLoanRepaymentComponent, OwnLoanRepaymentComponent,
        ParkingFineComponent, ParkingPayComponent, PoliceOfficerComponent,
        PoliceRegistrationComponent, ProductDetailsComponent, CardOrderListComponent,
        OpenDebitCardShipmentComponent, OpenDebitCardSuccessComponent, OpenDebitCardComponent, OpenDigitalCardComponent,
        ProductInfoComponent, ProductOtherComponent, ProductTabComponent, ProductsComponent,
        RateCalculatorComponent, RateComponent, ReceiverInfoComponent, RegisterCardAccountComponent,
        RegisterPhoneComponent, SMSActivityInjector, ScheduleComponent, SearchBankActivityInjector,
        ServiceCommunalListComponent, FragmentSearchComponent, FragmentDepositCreateComponent,
        FragmentDepositDecreaseComponent, FragmentDepositDestroyComponent, FragmentDepositExtendComponent,
        FragmentDepositIncreaseComponent, ServiceCommunalPaymentComponent, ServiceCommunalSearchComponent,
        ServiceCommunalSubServiceComponent, ServiceComponent, ServicesComponent, StoryActivityInjector,
        SubServicesComponent, TransferByPhoneComponent, TransferInfoComponent, TransferMyBankComponent,
        TransferSuccessComponent, TransferToAnotherCardComponent, UserAccountComponent,
        UserControlComponent, UserManagementComponent,
        FragmentServicePropertyGarbageNewComponent, FragmentServicePropertyListComponent, FragmentServicePropertySearchComponent, FragmentServicePropertyTaxComponent,
        UserManagementConfirmComponent, UserManagementViewComponent, WelcomeComponent,
        CarSubmitComponent, TravelSubmitComponent,
        FragmentServiceUpiReceiverInfoComponent, FragmentServiceUpiTransferInfoComponent,
        FragmentServiceVisaDirectReceiverBankComponent, FragmentServiceVisaDirectReceiverInfoComponent,
        FragmentServiceVisaDirectTransferComponent, FragmentServiceVisaDirectWelcomeComponent,
        DynamicPageComponent, FilterComponent, HintComponent, GeneratedComponent {

}

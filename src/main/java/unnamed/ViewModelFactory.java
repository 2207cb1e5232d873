/*
 * Builds objects on request for a dependency-injection graph. Each instance is fixed at
 * construction to a component, a kind and an index, and get() switches on that kind and index to
 * construct exactly one object. Kind 0 casts the component to the application component and
 * returns one of three utility objects, two of which receive the application module's context. Any
 * nonzero kind casts the component to the view-model component and creates one of 117 view models,
 * indices 0 to 116, giving each freshly constructed repositories and, for some, objects produced
 * by the component. Nothing is cached, so every get() call returns a new object, and an index with
 * no case ends in AssertionError.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import am.ardshin.mobile.modern.ui.vm.ActivateClientViewModel;
import am.ardshin.mobile.modern.ui.vm.AuditViewModel;
import am.ardshin.mobile.modern.ui.vm.ChangePasswordViewModel;
import am.ardshin.mobile.modern.ui.vm.ConnectToBankViewModel;
import am.ardshin.mobile.modern.ui.vm.GoalViewModel;
import am.ardshin.mobile.modern.ui.vm.LoginViewModel;
import am.ardshin.mobile.modern.ui.vm.MapViewModel;
import am.ardshin.mobile.modern.ui.vm.MapZoneViewModel;
import am.ardshin.mobile.modern.ui.vm.MasterContractSubmitViewModel;
import am.ardshin.mobile.modern.ui.vm.MasterContractViewModel;
import am.ardshin.mobile.modern.ui.vm.OnlineRegViewModel;
import am.ardshin.mobile.modern.ui.vm.PensionAccountViewModel;
import am.ardshin.mobile.modern.ui.vm.PensionEmailChangeViewModel;
import am.ardshin.mobile.modern.ui.vm.PensionFundChangeViewModel;
import am.ardshin.mobile.modern.ui.vm.PinCodeViewModel;
import am.ardshin.mobile.modern.ui.vm.RateViewModel;
import am.ardshin.mobile.modern.ui.vm.SettingsViewModel;
import am.ardshin.mobile.modern.ui.vm.StatisticsViewModel;
import am.ardshin.mobile.modern.ui.vm.UserAccountViewModel;
import am.ardshin.mobile.modern.ui.vm.UserManagementViewModel;
import am.ardshin.mobile.modern.ui.vm.WelcomeViewModel;
import am.ardshin.mobile.modern.ui.vm.notification.CardNotifsSettingsViewModel;
import am.ardshin.mobile.modern.ui.vm.notification.NotificationsSettingsViewModel;
import am.ardshin.mobile.modern.ui.vm.notification.NotificationsViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ArcaPaySettingsViewModel;
import am.ardshin.mobile.modern.ui.vm.other.CallbackViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ChangeCardLimitViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ChangeCardPinViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ConfirmOperationsViewModel;
import am.ardshin.mobile.modern.ui.vm.other.GetReportViewModel;
import am.ardshin.mobile.modern.ui.vm.other.RequisitesViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ServiceDepositPatternsViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ServicePackageViewModel;
import am.ardshin.mobile.modern.ui.vm.other.ServicesManagementViewModel;
import am.ardshin.mobile.modern.ui.vm.other.SplashScreenViewModel;
import am.ardshin.mobile.modern.ui.vm.other.StatusZoneViewModel;
import am.ardshin.mobile.modern.ui.vm.other.SuggestionsViewModel;
import am.ardshin.mobile.modern.ui.vm.other.UserControlViewModel;
import am.ardshin.mobile.modern.ui.vm.product.CardDetailViewModel;
import am.ardshin.mobile.modern.ui.vm.product.CardsViewModel;
import am.ardshin.mobile.modern.ui.vm.product.DashboardViewModel;
import am.ardshin.mobile.modern.ui.vm.product.HistoryViewModel;
import am.ardshin.mobile.modern.ui.vm.product.ProductInfoViewModel;
import am.ardshin.mobile.modern.ui.vm.product.ProductOtherViewModel;
import am.ardshin.mobile.modern.ui.vm.product.ProductTabViewModel;
import am.ardshin.mobile.modern.ui.vm.product.ProductsViewModel;
import am.ardshin.mobile.modern.ui.vm.product.ScheduleViewModel;
import am.ardshin.mobile.modern.ui.vm.service.ControlViewModel;
import am.ardshin.mobile.modern.ui.vm.service.ServiceViewModel;
import am.ardshin.mobile.modern.ui.vm.service.ServicesViewModel;
import am.ardshin.mobile.modern.ui.vm.service.TransferSuccessViewModel;
import am.ardshin.mobile.modern.ui.vm.service.account.BrokerageQuizPageFourViewModel;
import am.ardshin.mobile.modern.ui.vm.service.account.ServiceCloseAccountViewModel;
import am.ardshin.mobile.modern.ui.vm.service.account.ServiceOpenAccountViewModel;
import am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingPaymentViewModel;
import am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingSearchViewModel;
import am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingTypeViewModel;
import am.ardshin.mobile.modern.ui.vm.service.budget.ServiceBudgetViewModel;
import am.ardshin.mobile.modern.ui.vm.service.budget.ServiceMilitaryBudgetViewModel;
import am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingFineViewModel;
import am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingPayViewModel;
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceCardOrderListViewModel;
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardShipmentViewModel;
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardViewModel;
import am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDigitalCardViewModel;
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalListViewModel;
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalPaymentViewModel;
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSearchViewModel;
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSubServiceViewModel;
import am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalTabViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditInfoViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPatternsViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPreProposalsViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProductsViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPropertyDataViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProposalSetViewModel;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditSetViewModel;
import am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkPayViewModel;
import am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkSearchViewModel;
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositCreateViewModel;
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDecreaseViewModel;
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDestroyViwModel;
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositExtendViewModel;
import am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositIncreaseViewModel;
import am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanConfirmViewModel;
import am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanViewModel;
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSearchViewModel;
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSetViewModel;
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSubmitViewModel;
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSetViewModel;
import am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSubmitViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.SearchBankViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalBankInfoViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalListViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalSubmitViewModel;
import am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOtherClientLoanRepaymentViewModel;
import am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOwnLoanRepaymentViewModel;
import am.ardshin.mobile.modern.ui.vm.service.other.ServiceBrokerageViewModel;
import am.ardshin.mobile.modern.ui.vm.service.other.ServiceCardLessCashOutViewModel;
import am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceOfficerViewModel;
import am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceRegistrationViewModel;
import am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertySearchViewModel;
import am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertyTaxViewModel;
import am.ardshin.mobile.modern.ui.vm.service.qr.ServiceQRPaymentViewModel;
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceAnotherBankAccountViewModel;
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceBetweenMyAccountViewModel;
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceGetFastTransferViewModel;
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferByPhoneViewModel;
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferMyBankViewModel;
import am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferToAnotherCardViewModel;
import am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiReceiverInfoViewModel;
import am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiTransferInfoViewModel;
import am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverBankViewModel;
import am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverInfoBankViewModel;
import am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectTransferViewModel;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XContacts;
import am.ardshin.mobile.modern.util.XCountry;
import am.ardshin.mobile.modern.util.XMessage;

/**
 * One instance stands for exactly one binding. The kind and index chosen at construction decide
 * which class every get() call builds, and because only the three final fields are kept, repeated
 * calls on one instance produce distinct objects rather than a shared one.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Chooses the component family. Zero means context must be an AppComponentImpl; every other
     * value, negative ones included, means it must be a ViewModelComponent, so only zero versus
     * nonzero matters to get().
     */
    public final int kind;
    /**
     * Supplies the shared inputs: the application module's context for kind 0, or the
     * savedStateHandle field and the createGoalImageToolProvider and createGoalImageToolHolder
     * methods for view models. get() casts it without checking its type, so pairing it with the
     * wrong kind gives a ClassCastException rather than an AssertionError.
     */
    public final GeneratedComponent context;
    /**
     * Position within the chosen kind. Valid values are 0 to 2 for kind 0 and 0 to 116 otherwise;
     * any other value makes get() throw an AssertionError carrying this number.
     */
    public final int index;

    /**
     * The argument order and field order differ: the second argument becomes index and the third
     * becomes kind. For example, new ViewModelFactory(c, 14, 1) builds the dashboard view model,
     * while new ViewModelFactory(c, 1, 14) builds the view model at index 1, because any nonzero
     * kind selects the view-model branch.
     */
    public ViewModelFactory(GeneratedComponent componentBase, int i, int i2) {
        this.kind = i2;
        this.context = componentBase;
        this.index = i;
    }

    // kind 0 builds app-level utilities; any other kind builds a view model selected by index
    @Override
    public final Object get() {
        int i = this.kind;
        int i2 = this.index;
        GeneratedComponent componentBase = this.context;
        // The component is cast only inside the branch the kind selects, so each branch depends on
        // the caller having paired the kind with the matching component type.
        switch (i) {
            case 0:
                // Only the application module's context is read from this component, and only by
                // indices 1 and 2.
                AppComponentImpl appComponentImpl = (AppComponentImpl) componentBase;
                // Index 0 needs nothing from the component, unlike indices 1 and 2, which both
                // need the context.
                if (i2 == 0) {
                    return new XMessage();
                }
                if (i2 == 1) {
                    // Indices 1 and 2 each build a new object from the same application context.
                    // Neither is reused across calls, so two get() calls give two separate
                    // instances.
                    return new XCountry(appComponentImpl.applicationModule.context);
                }
                if (i2 == 2) {
                    return new XContacts(appComponentImpl.applicationModule.context);
                }
                // Reached for index 3 or higher and for any negative index. AssertionError(int)
                // uses the number's decimal text as its message, so index 5 yields the message
                // "5".
                throw new AssertionError(i2);
            default:
                // The cast comes before any index check, so a wrong component type fails here even
                // when the index itself is out of range.
                ViewModelComponent viewModelComponent = (ViewModelComponent) componentBase;
                // Integer division sorts indices into blocks of one hundred. Java division
                // truncates toward zero, so 0 to 99 and also -1 to -99 give block 0, and 100 to
                // 199 give block 1. Anything else matches no block and reaches the final throw,
                // for example 250 gives 2 and -150 gives -1.
                switch (i2 / 100) {
                    case 0:
                        // Cases in this block follow the alphabetical order of the view models'
                        // simple class names. The number is the only link between a binding and
                        // its class, so renumbering a case changes which view model an existing
                        // index produces.
                        switch (i2) {
                            case 0:
                                // Every repository is constructed here with no arguments. Two view
                                // models, or two get() calls for the same index, therefore never
                                // receive the same repository object from this factory.
                                return new ActivateClientViewModel(new AuthRepository(), new PassCodeRepository());
                            case 1:
                                return new ArcaPaySettingsViewModel(new PaymentSettings());
                            case 2:
                                return new AuditViewModel(new AuditRepository());
                            case 3:
                                // Some inputs come from the component instead of being constructed
                                // here, through createGoalImageToolProvider() and
                                // createGoalImageToolHolder(). Whether those calls return new or
                                // shared objects is decided by the component, not by this switch.
                                return new BrokerageQuizPageFourViewModel(viewModelComponent.createGoalImageToolProvider());
                            case 4:
                                return new CallbackViewModel(new ConnectWithBankRepository());
                            case 5:
                                // This view model combines a card repository, a details source and
                                // the card API object. The card API is also handed to indices 7,
                                // 8, 9, 14, 30, 31, 46, 83 and 85, each time as a new instance.
                                return new CardDetailViewModel(new CardRepository(), new CardDetailsSource(), new ArcaCardApi());
                            case 6:
                                return new CardNotifsSettingsViewModel(new CardNotifsStore());
                            case 7:
                                return new CardsViewModel(new ArcaCardApi(), new CardsListRepository());
                            case 8:
                                return new ChangeCardLimitViewModel(new ArcaCardApi());
                            case 9:
                                return new ChangeCardPinViewModel(new ArcaCardApi());
                            case 10:
                                // Index 10 passes four repositories, with the SMS repository
                                // second. Index 18 passes the SMS repository last, so the argument
                                // order must follow each constructor separately even when the
                                // types repeat.
                                return new ChangePasswordViewModel(new PasswordRepository(), new SmsRepository(), new AuthRepository(), new PassCodeRepository());
                            case 11:
                                return new ConfirmOperationsViewModel(new ConfirmRepository());
                            case 12:
                                return new ConnectToBankViewModel(new ConnectWithBankRepository());
                            case 13:
                                return new ControlViewModel(new MobileServiceRepository(), new ControlRepo());
                            case 14:
                                // This is the widest constructor here, with seventeen arguments
                                // mixing new repositories, both component-made tools and the
                                // component's savedStateHandle. It is the only case that reads a
                                // field of the component instead of calling a method or
                                // constructing an object, so it is the only view model here that
                                // gets saved state.
                                return new DashboardViewModel(new ArcaCardApi(), viewModelComponent.createGoalImageToolProvider(), new LoanRepository(), viewModelComponent.createGoalImageToolHolder(), new DepoRepository(), new ControlRepo(), new MobileServiceRepository(), new ConfirmRepository(), new CreditRequests(), new ProductInfoSource(), new HistoryStore(), new DahkRepository(), new AuthRepository(), new QrRepository(), new DashboardDataSource(), new StartupRepository(), viewModelComponent.savedStateHandle);
                            case 15:
                                return new GetReportViewModel(new MobileServiceRepository(), new ReportRepository(), new LoanRepository());
                            case 16:
                                // The holder is passed before the provider here, the reverse of
                                // the order used by index 14, so the position of each argument
                                // must match this constructor.
                                return new GoalViewModel(viewModelComponent.createGoalImageToolHolder(), viewModelComponent.createGoalImageToolProvider(), new GoalRepository());
                            case 17:
                                return new HistoryViewModel(new HistoryStore(), new CardLessRepository(), new ReceiptRepository());
                            case 18:
                                return new LoginViewModel(new AuthRepository(), new PassCodeRepository(), new SmsRepository());
                            case 19:
                                // Indices 19 and 20 each get their own map info fetcher, so state
                                // kept in the fetcher is not shared between the two map view
                                // models.
                                return new MapViewModel(new MapInfoFetcher());
                            case 20:
                                return new MapZoneViewModel(new MapInfoFetcher());
                            case 21:
                                return new MasterContractSubmitViewModel(new MasterContractRepository(), new ContractSubmitRepository());
                            case 22:
                                return new MasterContractViewModel(new MasterContractRepository());
                            case 23:
                                return new NotificationsSettingsViewModel(new NotificationRepository());
                            case 24:
                                return new NotificationsViewModel(new NotificationRepository());
                            case 25:
                                // Online registration takes six repositories. The authentication
                                // and pass-code repositories come last here, while indices 0 and
                                // 18 pass them first.
                                return new OnlineRegViewModel(new UserRepository(), new StartupRepository(), new SmsRepository(), new RegistrationRepository(), new PassCodeRepository(), new AuthRepository());
                            case 26:
                                return new PensionAccountViewModel(new PensionRepository());
                            case 27:
                                return new PensionEmailChangeViewModel(new PensionRepository());
                            case 28:
                                return new PensionFundChangeViewModel(new PensionRepository(), new MobileServiceRepository());
                            case 29:
                                return new PinCodeViewModel(new PassCodeRepository());
                            case 30:
                                // Product info mixes the card API, both component tools, and the
                                // deposit and loan repositories. The same kinds of input also
                                // appear in index 33 and index 14, in a different order each time.
                                return new ProductInfoViewModel(new ArcaCardApi(), viewModelComponent.createGoalImageToolProvider(), viewModelComponent.createGoalImageToolHolder(), new DepoRepository(), new LoanRepository());
                            case 31:
                                return new ProductOtherViewModel(new ArcaCardApi(), new StatementRepository());
                            case 32:
                                return new ProductTabViewModel(new ProductTabRepository(), new StatementRepository());
                            case 33:
                                // The provider comes first and the holder third, with a cards list
                                // repository last. This list repository is also passed to index 7.
                                return new ProductsViewModel(viewModelComponent.createGoalImageToolProvider(), new LoanRepository(), viewModelComponent.createGoalImageToolHolder(), new DepoRepository(), new ConfirmRepository(), new CardsListRepository());
                            case 34:
                                return new RateViewModel(new RateRepository());
                            case 35:
                                return new RequisitesViewModel(new RequisitesRepository());
                            case 36:
                                return new ScheduleViewModel(new ScheduleRepository());
                            case 37:
                                return new SearchBankViewModel(new ServiceInternationalTransferRepository());
                            case 38:
                                return new ServiceAnotherBankAccountViewModel(new AnotherBankRepository());
                            case 39:
                                return new ServiceBettingPaymentViewModel(new BettingRepository());
                            case 40:
                                return new ServiceBettingSearchViewModel(new BettingRepository());
                            case 41:
                                return new ServiceBettingTypeViewModel(new CommunalRepository());
                            case 42:
                                return new ServiceBetweenMyAccountViewModel(new BetweenAccountsRepository());
                            case 43:
                                return new ServiceBrokerageViewModel(new BrokerageRepository(), new MobileServiceRepository());
                            case 44:
                                return new ServiceBudgetViewModel(new BudgetRepository());
                            case 45:
                                return new ServiceCardLessCashOutViewModel(new CardLessRepository());
                            case 46:
                                return new ServiceCardOrderListViewModel(new ArcaCardApi());
                            case 47:
                                return new ServiceCloseAccountViewModel(viewModelComponent.createGoalImageToolProvider(), new MobileServiceRepository());
                            case 48:
                                return new ServiceCommunalListViewModel(new CommunalRepository());
                            case 49:
                                return new ServiceCommunalPaymentViewModel(new CommunalRepository());
                            case 50:
                                return new ServiceCommunalSearchViewModel(new CommunalRepository());
                            case 51:
                                return new ServiceCommunalSubServiceViewModel(new CommunalRepository());
                            case 52:
                                return new ServiceCommunalTabViewModel(new CommunalRepository());
                            case 53:
                                // The credit view models at indices 53 to 59 and at 69 and 70 all
                                // take a CreditRequests, each time a new one. Index 57 differs and
                                // takes the mobile service repository instead.
                                return new ServiceCreditInfoViewModel(viewModelComponent.createGoalImageToolHolder(), new CreditRequests());
                            case 54:
                                return new ServiceCreditPatternsViewModel(new CreditRequests());
                            case 55:
                                return new ServiceCreditPreProposalsViewModel(new CreditRequests());
                            case 56:
                                return new ServiceCreditProductsViewModel(new CreditRequests());
                            case 57:
                                return new ServiceCreditPropertyDataViewModel(new MobileServiceRepository());
                            case 58:
                                return new ServiceCreditProposalSetViewModel(new CreditRequests());
                            case 59:
                                return new ServiceCreditSetViewModel(new CreditRequests());
                            case 60:
                                return new ServiceDahkPayViewModel(new DahkRepository());
                            case 61:
                                return new ServiceDahkSearchViewModel(new DahkRepository());
                            case 62:
                                // The deposit view models at indices 62 to 67 take only the
                                // component's holder and construct no repository of their own in
                                // this factory.
                                return new ServiceDepositCreateViewModel(viewModelComponent.createGoalImageToolHolder());
                            case 63:
                                return new ServiceDepositDecreaseViewModel(viewModelComponent.createGoalImageToolHolder());
                            case 64:
                                return new ServiceDepositDestroyViwModel(viewModelComponent.createGoalImageToolHolder());
                            case 65:
                                return new ServiceDepositExtendViewModel(viewModelComponent.createGoalImageToolHolder());
                            case 66:
                                return new ServiceDepositIncreaseViewModel(viewModelComponent.createGoalImageToolHolder());
                            case 67:
                                return new ServiceDepositPatternsViewModel(viewModelComponent.createGoalImageToolHolder());
                            case 68:
                                return new ServiceGetFastTransferViewModel(new FastTransferRepository());
                            case 69:
                                return new ServiceGetLoanConfirmViewModel(new CreditRequests());
                            case 70:
                                return new ServiceGetLoanViewModel(new CreditRequests());
                            case 71:
                                return new ServiceInsuranceCarSearchViewModel(new InsuranceCarRepository());
                            case 72:
                                return new ServiceInsuranceCarSetViewModel(new InsuranceCarRepository());
                            case 73:
                                return new ServiceInsuranceCarSubmitViewModel(new InsuranceCarRepository());
                            case 74:
                                // Travel insurance setup also takes a startup repository. Index
                                // 75, which submits the travel insurance, takes only the insurance
                                // repository.
                                return new ServiceInsuranceTravelSetViewModel(new InsuranceTravelRepository(), new StartupRepository());
                            case 75:
                                return new ServiceInsuranceTravelSubmitViewModel(new InsuranceTravelRepository());
                            case 76:
                                return new ServiceInternationTransferInfoViewModel(new MobileServiceRepository(), new ServiceInternationalTransferRepository());
                            case 77:
                                // This constructor takes the startup repository first, then the
                                // swift requests, then the mobile service repository. Index 322
                                // takes the same kinds in a different order, so the order must be
                                // checked per class.
                                return new ServiceInternationalBankInfoViewModel(new StartupRepository(), new ServiceInternationalTransferRepository(), new MobileServiceRepository());
                            case 78:
                                return new ServiceInternationalListViewModel(new TemplateRepository(), new ServiceInternationalTransferRepository());
                            case 79:
                                return new ServiceInternationalReceiverViewModel(new MobileServiceRepository(), new ServiceInternationalTransferRepository());
                            case 80:
                                return new ServiceInternationalSubmitViewModel(new SwiftRequests(), new MobileServiceRepository());
                            case 81:
                                return new ServiceMilitaryBudgetViewModel(new BudgetRepository());
                            case 82:
                                return new ServiceOpenAccountViewModel(viewModelComponent.createGoalImageToolProvider(), new MobileServiceRepository());
                            case 83:
                                return new ServiceOpenDebitCardShipmentViewModel(new MobileServiceRepository(), new ArcaCardApi());
                            case 84:
                                return new ServiceOpenDebitCardViewModel(new MobileServiceRepository());
                            case 85:
                                return new ServiceOpenDigitalCardViewModel(new ArcaCardApi());
                            case 86:
                                return new ServiceOtherClientLoanRepaymentViewModel(new LoanRepository());
                            case 87:
                                return new ServiceOwnLoanRepaymentViewModel(new LoanRepository());
                            case 88:
                                // Takes a package repository next to the mobile service
                                // repository, which is the most widely passed type in this switch.
                                return new ServicePackageViewModel(new MobileServiceRepository(), new PackageRepository());
                            case 89:
                                return new ServiceParkingFineViewModel(new ParkingPaymentApi());
                            case 90:
                                return new ServiceParkingPayViewModel(new ParkingPaymentApi());
                            case 91:
                                return new ServicePoliceOfficerViewModel(new PoliceRepository());
                            case 92:
                                return new ServicePoliceRegistrationViewModel(new PoliceRepository());
                            case 93:
                                return new ServicePropertySearchViewModel(new PropertyRepository());
                            case 94:
                                return new ServicePropertyTaxViewModel(new PropertyRepository());
                            case 95:
                                return new ServiceQRPaymentViewModel(new QrRepository());
                            case 96:
                                // Indices 96 and 97 share the phone-transfer and bank-transfer
                                // repositories and the component's provider. Index 96 also takes
                                // payment settings, as index 1 does, and the mobile service
                                // repository.
                                return new ServiceTransferByPhoneViewModel(new PhoneTransferRepository(), viewModelComponent.createGoalImageToolProvider(), new PaymentSettings(), new MobileServiceRepository(), new BankTransferRepository());
                            case 97:
                                return new ServiceTransferMyBankViewModel(new PhoneTransferRepository(), viewModelComponent.createGoalImageToolProvider(), new BankTransferRepository());
                            case 98:
                                return new ServiceTransferToAnotherCardViewModel(new CardTransferRepository());
                            case 99:
                                return new ServiceUpiReceiverInfoViewModel(new MobileServiceRepository(), new ServiceUpiRepo());
                            default:
                                // All of 0 to 99 have cases, so this default is reached only by
                                // indices -1 to -99, which divide to block 0.
                                throw new AssertionError(i2);
                        }
                    // Every case in block 0 returns or throws, so control never falls through into
                    // this block. It is entered only for indices 100 to 199.
                    case 1:

                        // Block 1 defines only 100 to 116. Indices 117 to 199 fall to the inner
                        // default below.
                        switch (i2) {
                            case 100:
                                return new ServiceUpiTransferInfoViewModel(new ServiceUpiRepo());
                            case 101:
                                // This view model takes five repositories, covering service data,
                                // favorites, templates, receipts and the pass code, more than any
                                // other case in this block except settings.
                                return new ServiceViewModel(new ServiceDataSource(), new FavoriteRepository(), new TemplateRepository(), new ReceiptRepository(), new PassCodeRepository());
                            case 102:
                                return new ServiceVisaDirectReceiverBankViewModel(new MobileServiceRepository());
                            case 103:
                                return new ServiceVisaDirectReceiverInfoBankViewModel(new MobileServiceRepository(), new TransferInfoSource());
                            case 104:
                                return new ServiceVisaDirectTransferViewModel(new MobileServiceRepository(), new TransferInfoSource());
                            case 105:
                                return new ServicesManagementViewModel(new UserRightsRepository(), new SmsRepository());
                            case 106:
                                return new ServicesViewModel(new TemplateRepository());
                            case 107:
                                // The language syncer is wired in two steps: construct it, then
                                // assign its localeHelper field. Both steps finish before the
                                // settings view model is built, so it receives a syncer whose
                                // helper is already set, with a new LocaleHelper on each call.
                                AuthRepository authRepository = new AuthRepository();
                                LanguageSyncer languageSyncer = new LanguageSyncer();
                                languageSyncer.localeHelper = new LocaleHelper();

                                // The syncer goes in second, between the authentication repository
                                // built above and three repositories constructed inline.
                                return new SettingsViewModel(authRepository, languageSyncer, new SmsRepository(), new UserRepository(), new PassCodeRepository());
                            case 108:
                                return new SplashScreenViewModel(new StartupRepository());
                            case 109:
                                return new StatisticsViewModel(new ServiceOutlayRepository());
                            case 110:
                                // Takes ZoneContentRepository, a different type from the
                                // PensionRepository used by indices 26 to 28.
                                return new StatusZoneViewModel(new ZoneContentRepository());
                            case 111:
                                return new SuggestionsViewModel(new ConnectWithBankRepository(), new MobileServiceRepository());
                            case 112:
                                return new TransferSuccessViewModel(new TemplateRepository(), new StatementRepository());
                            case 113:
                                return new UserAccountViewModel(new PassCodeRepository());
                            case 114:
                                return new UserControlViewModel(new PassCodeRepository(), new SmsRepository(), new UserRepository());
                            case 115:
                                return new UserManagementViewModel(new UserRepository());
                            case 116:
                                // Uses the same two-step wiring as index 107, but with its own new
                                // syncer and helper, so the welcome and settings view models never
                                // share a syncer or a LocaleHelper.
                                LanguageSyncer languageSyncer2 = new LanguageSyncer();
                                languageSyncer2.localeHelper = new LocaleHelper();

                                return new WelcomeViewModel(languageSyncer2, new AuthRepository(), new PassCodeRepository());

                            default:
                                // Reached for indices 117 to 199, which divide into block 1 but
                                // have no case.
                                throw new AssertionError(i2);
                        }

                }
                // Reached only when i2 / 100 matches neither block. For example, index 200 divides
                // to 2 and index -100 divides to -1, so both indices throw here with the index as
                // the message.
                throw new AssertionError(i2);
        }
    }
}

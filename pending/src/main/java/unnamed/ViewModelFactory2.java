/*
 * Creates view models for a dependency-injection graph, with kind choosing one of two paths. For
 * kind 0, owner is a Hilt_BaseActivity: the Application behind its application context is found,
 * and a ViewModelComponentImpl is returned that wraps that application's component and the
 * callback. For any other kind, owner is a ComponentHolder: a ViewModelComponent is built from it,
 * its 117 providers are registered under fully qualified view-model class names, and the requested
 * class is resolved either through that registry or through an assisted factory plus a creation
 * callback. Only the second path registers the lifecycle's onCleared on the result.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.Hilt_BaseActivity;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Holds nothing besides the two final fields and create never writes to them, so one instance can
 * serve any number of create calls.
 */
public final class ViewModelFactory2 implements ViewModelFactory {
    /**
     * The value 0 selects the activity path. Every other value, negative ones included, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The required runtime type depends on kind: Hilt_BaseActivity for 0, ComponentHolder
     * otherwise. A mismatch surfaces as a ClassCastException inside create, not here.
     */
    public final Object owner;

    /**
     * The argument order is owner first, then kind. Neither argument is checked at construction.
     */
    public ViewModelFactory2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // unnamed.ViewModelFactory
    public final BaseViewModel create(Class cls, BiometricAuthCallback biometricAuthCallback) {
        int i = this.kind;
        Object obj = this.owner;
        // Assigned only in the default branch. The kind 0 branch returns its own object directly.
        BaseViewModel viewModel = null;
        switch (i) {
            case 0:
                ExtrasHolder extrasHolder = new ExtrasHolder(biometricAuthCallback);
                // Starts from the application context rather than the activity itself, so the
                // unwrapping below usually ends at once.
                Context applicationContext = ((Hilt_BaseActivity) obj).getApplicationContext();
                Application application = null;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    // A separate cursor is used so that applicationContext stays untouched for the
                    // error message.
                    Context context = applicationContext;
                    // Unwrap context wrappers until the Application is reached
                    while (true) {
                        // The first pass tests applicationContext itself. Example: a
                        // ContextWrapper whose base is neither a wrapper nor an Application
                        // unwraps once, fails the Application test, and then stops here on the
                        // next pass.
                        if (!(context instanceof ContextWrapper)) {
                            // The message names the starting context, not the innermost one
                            // reached, and the method returns null right after.
                            bc2.c(applicationContext, "Could not find an Application in the given context: ");
                            return null;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                        if (context instanceof Application) {
                            application = (Application) context;
                            break;
                        }
                    }
                }
                // The entry point looked up for the Application is cast to AppComponentImpl, and
                // its component is wrapped in an ActivityComponentModule. Unlike the default path,
                // no closeable is attached to this result.
                return new ViewModelComponentImpl(new ActivityComponentModule(((AppComponentImpl) (ApplicationEntryPoint) CoroutineScopeFactory.get(ApplicationEntryPoint.class, application)).component), extrasHolder);
            default:
                // A fresh lifecycle per created view model. Its onCleared is attached to the
                // result at the end.
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                Class<ViewModelFactoryComponent> cls2 = ViewModelFactoryComponent.class;
                ComponentHolder componentHolder = (ComponentHolder) obj;
                // The holder's appComponent and module are cast to concrete types. A holder built
                // with other types fails here with ClassCastException.
                ViewModelComponent viewModelComponent = new ViewModelComponent((AppComponentImpl) componentHolder.appComponent, (ActivityComponentModule) componentHolder.module, bx4.f(biometricAuthCallback));
                ViewModelComponent viewModelFactoryComponent = (ViewModelComponent) (ViewModelFactoryComponent) CoroutineScopeFactory.get(cls2, viewModelComponent);
                // getClass() is used only for its side effect: it throws NullPointerException
                // right away if the lookup returned null.
                viewModelFactoryComponent.getClass();
                // 117 equals the number of entries below, provider0 through provider116. Adding or
                // removing a view model means changing this count together with the list.
                kotlin.collections.ArraysKt.checkNonNegative(117, "expectedSize");
                // The same count of 117 is handed to ov2, which then receives one name/provider
                // pair per line below.
                ov2 mapBuilder = new ov2(117);
                // Keys are full class names compared against cls.getName(). A moved or renamed
                // view-model class must have its string changed here, or its lookup finds no
                // creator.
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.ActivateClientViewModel", viewModelFactoryComponent.provider0);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ArcaPaySettingsViewModel", viewModelFactoryComponent.provider1);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.AuditViewModel", viewModelFactoryComponent.provider2);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.account.BrokerageQuizPageFourViewModel", viewModelFactoryComponent.provider3);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.CallbackViewModel", viewModelFactoryComponent.provider4);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.CardDetailViewModel", viewModelFactoryComponent.provider5);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.notification.CardNotifsSettingsViewModel", viewModelFactoryComponent.provider6);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.CardsViewModel", viewModelFactoryComponent.provider7);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ChangeCardLimitViewModel", viewModelFactoryComponent.provider8);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ChangeCardPinViewModel", viewModelFactoryComponent.provider9);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.ChangePasswordViewModel", viewModelFactoryComponent.provider10);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ConfirmOperationsViewModel", viewModelFactoryComponent.provider11);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.ConnectToBankViewModel", viewModelFactoryComponent.provider12);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.ControlViewModel", viewModelFactoryComponent.provider13);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.DashboardViewModel", viewModelFactoryComponent.provider14);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.GetReportViewModel", viewModelFactoryComponent.provider15);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.GoalViewModel", viewModelFactoryComponent.provider16);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.HistoryViewModel", viewModelFactoryComponent.provider17);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.LoginViewModel", viewModelFactoryComponent.provider18);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.MapViewModel", viewModelFactoryComponent.provider19);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.MapZoneViewModel", viewModelFactoryComponent.provider20);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.MasterContractSubmitViewModel", viewModelFactoryComponent.provider21);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.MasterContractViewModel", viewModelFactoryComponent.provider22);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.notification.NotificationsSettingsViewModel", viewModelFactoryComponent.provider23);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.notification.NotificationsViewModel", viewModelFactoryComponent.provider24);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.OnlineRegViewModel", viewModelFactoryComponent.provider25);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.PensionAccountViewModel", viewModelFactoryComponent.provider26);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.PensionEmailChangeViewModel", viewModelFactoryComponent.provider27);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.PensionFundChangeViewModel", viewModelFactoryComponent.provider28);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.PinCodeViewModel", viewModelFactoryComponent.provider29);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.ProductInfoViewModel", viewModelFactoryComponent.provider30);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.ProductOtherViewModel", viewModelFactoryComponent.provider31);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.ProductTabViewModel", viewModelFactoryComponent.provider32);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.ProductsViewModel", viewModelFactoryComponent.provider33);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.RateViewModel", viewModelFactoryComponent.provider34);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.RequisitesViewModel", viewModelFactoryComponent.provider35);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.product.ScheduleViewModel", viewModelFactoryComponent.provider36);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.international.SearchBankViewModel", viewModelFactoryComponent.provider37);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceAnotherBankAccountViewModel", viewModelFactoryComponent.provider38);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingPaymentViewModel", viewModelFactoryComponent.provider39);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingSearchViewModel", viewModelFactoryComponent.provider40);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingTypeViewModel", viewModelFactoryComponent.provider41);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceBetweenMyAccountViewModel", viewModelFactoryComponent.provider42);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.other.ServiceBrokerageViewModel", viewModelFactoryComponent.provider43);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.budget.ServiceBudgetViewModel", viewModelFactoryComponent.provider44);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.other.ServiceCardLessCashOutViewModel", viewModelFactoryComponent.provider45);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.card.ServiceCardOrderListViewModel", viewModelFactoryComponent.provider46);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.account.ServiceCloseAccountViewModel", viewModelFactoryComponent.provider47);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalListViewModel", viewModelFactoryComponent.provider48);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalPaymentViewModel", viewModelFactoryComponent.provider49);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSearchViewModel", viewModelFactoryComponent.provider50);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalSubServiceViewModel", viewModelFactoryComponent.provider51);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.communal.ServiceCommunalTabViewModel", viewModelFactoryComponent.provider52);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditInfoViewModel", viewModelFactoryComponent.provider53);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPatternsViewModel", viewModelFactoryComponent.provider54);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPreProposalsViewModel", viewModelFactoryComponent.provider55);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProductsViewModel", viewModelFactoryComponent.provider56);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditPropertyDataViewModel", viewModelFactoryComponent.provider57);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProposalSetViewModel", viewModelFactoryComponent.provider58);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditSetViewModel", viewModelFactoryComponent.provider59);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkPayViewModel", viewModelFactoryComponent.provider60);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.dahk.ServiceDahkSearchViewModel", viewModelFactoryComponent.provider61);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositCreateViewModel", viewModelFactoryComponent.provider62);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDecreaseViewModel", viewModelFactoryComponent.provider63);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositDestroyViwModel", viewModelFactoryComponent.provider64);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositExtendViewModel", viewModelFactoryComponent.provider65);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.deposit.ServiceDepositIncreaseViewModel", viewModelFactoryComponent.provider66);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ServiceDepositPatternsViewModel", viewModelFactoryComponent.provider67);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceGetFastTransferViewModel", viewModelFactoryComponent.provider68);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanConfirmViewModel", viewModelFactoryComponent.provider69);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.getloan.ServiceGetLoanViewModel", viewModelFactoryComponent.provider70);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSearchViewModel", viewModelFactoryComponent.provider71);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSetViewModel", viewModelFactoryComponent.provider72);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceCarSubmitViewModel", viewModelFactoryComponent.provider73);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSetViewModel", viewModelFactoryComponent.provider74);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.insurance.ServiceInsuranceTravelSubmitViewModel", viewModelFactoryComponent.provider75);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel", viewModelFactoryComponent.provider76);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalBankInfoViewModel", viewModelFactoryComponent.provider77);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalListViewModel", viewModelFactoryComponent.provider78);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel", viewModelFactoryComponent.provider79);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalSubmitViewModel", viewModelFactoryComponent.provider80);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.budget.ServiceMilitaryBudgetViewModel", viewModelFactoryComponent.provider81);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.account.ServiceOpenAccountViewModel", viewModelFactoryComponent.provider82);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardShipmentViewModel", viewModelFactoryComponent.provider83);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDebitCardViewModel", viewModelFactoryComponent.provider84);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.card.ServiceOpenDigitalCardViewModel", viewModelFactoryComponent.provider85);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOtherClientLoanRepaymentViewModel", viewModelFactoryComponent.provider86);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.loan.ServiceOwnLoanRepaymentViewModel", viewModelFactoryComponent.provider87);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ServicePackageViewModel", viewModelFactoryComponent.provider88);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingFineViewModel", viewModelFactoryComponent.provider89);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.car.ServiceParkingPayViewModel", viewModelFactoryComponent.provider90);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceOfficerViewModel", viewModelFactoryComponent.provider91);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.police.ServicePoliceRegistrationViewModel", viewModelFactoryComponent.provider92);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertySearchViewModel", viewModelFactoryComponent.provider93);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertyTaxViewModel", viewModelFactoryComponent.provider94);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.qr.ServiceQRPaymentViewModel", viewModelFactoryComponent.provider95);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferByPhoneViewModel", viewModelFactoryComponent.provider96);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferMyBankViewModel", viewModelFactoryComponent.provider97);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.transfer.ServiceTransferToAnotherCardViewModel", viewModelFactoryComponent.provider98);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiReceiverInfoViewModel", viewModelFactoryComponent.provider99);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.upi.ServiceUpiTransferInfoViewModel", viewModelFactoryComponent.provider100);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.ServiceViewModel", viewModelFactoryComponent.provider101);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverBankViewModel", viewModelFactoryComponent.provider102);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverInfoBankViewModel", viewModelFactoryComponent.provider103);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectTransferViewModel", viewModelFactoryComponent.provider104);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.ServicesManagementViewModel", viewModelFactoryComponent.provider105);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.ServicesViewModel", viewModelFactoryComponent.provider106);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.SettingsViewModel", viewModelFactoryComponent.provider107);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.SplashScreenViewModel", viewModelFactoryComponent.provider108);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.StatisticsViewModel", viewModelFactoryComponent.provider109);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.StatusZoneViewModel", viewModelFactoryComponent.provider110);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.SuggestionsViewModel", viewModelFactoryComponent.provider111);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.service.TransferSuccessViewModel", viewModelFactoryComponent.provider112);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.UserAccountViewModel", viewModelFactoryComponent.provider113);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.other.UserControlViewModel", viewModelFactoryComponent.provider114);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.UserManagementViewModel", viewModelFactoryComponent.provider115);
                mapBuilder.b("am.ardshin.mobile.modern.ui.vm.WelcomeViewModel", viewModelFactoryComponent.provider116);
                // Only an exact name string from the list can match. A class that yields no
                // creator is handled by the null checks below.
                ViewModelCreator viewModelCreator = (ViewModelCreator) mapBuilder.a(true).get(cls.getName());
                // This value may be null. Whether it is null, combined with whether an assisted
                // factory exists, decides which branch runs.
                Callback2 callback2 = (Callback2) biometricAuthCallback.owner.get(CreationKeys.CALLBACK_KEY);
                ((ViewModelFactoryComponent) CoroutineScopeFactory.get(ViewModelFactoryComponent.class, viewModelComponent)).getClass();
                // This map is keyed by the Class object itself, unlike the name-keyed lookup
                // above.
                Object obj2 = AssistedFactoryMap.factories.get(cls);
                // The decisions follow this table. No factory with a callback is an error. No
                // factory and no creator is an error. No factory with a creator calls
                // creator.get(). A factory with a creator throws. A factory without a callback is
                // an error. A factory with a callback invokes the callback on the factory.
                if (obj2 == null) {
                    if (callback2 != null) {
                        // Checked before the creator, so a class with a callback but no assisted
                        // factory fails even if it has a creator.
                        j.m("Found creation callback but class ", cls.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    }
                    if (viewModelCreator == null) {
                        j.m("Expected the @HiltViewModel-annotated class ", cls.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return null;
                    }
                    viewModel = (BaseViewModel) viewModelCreator.get();
                } else {
                    if (viewModelCreator != null) {
                        // This conflict throws rather than returning null, so it propagates to the
                        // caller of create.
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback2 == null) {
                        j.m("Found @HiltViewModel-annotated class ", cls.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    }
                    // The callback receives the assisted factory object and produces the view
                    // model from it.
                    viewModel = (BaseViewModel) callback2.invoke(obj2);
                }
                // Runs for both creation routes of the default path. If get() or invoke returned
                // null, this line throws NullPointerException.
                viewModel.addCloseable(lifecycle::onCleared);
                return viewModel;
        }
    }
}

/*
 * Collects a transfer recipient's bank details (bank name, account number, routing number or sort
 * code, account type and account kind), checks them against rules chosen by the request's
 * currency, and writes them into the VisaDirectTransferRequest held by the view model before
 * opening FragmentServiceVisaDirectReceiverInfo. Callers set the request and template-edit flag,
 * then onViewCreated hands the request to the view model and runs initViews. It then either loads
 * account types and kinds through initData or restores earlier selections. Each dictionary
 * response raises the shared load count. Once the count reaches the load number of 2, the stored
 * request values are put back into the fields and the loading state is cleared.
 */
package am.ardshin.mobile.modern.ui.fragment.services.visadirect;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;
import am.ardshin.mobile.modern.ui.activity.HintActivity;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverBankViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XFilter;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.LoadingDialogHost;
import unnamed.bx4;
import unnamed.AppDialog;
import unnamed.FunctionAdapter2;
import unnamed.g25;
import kotlin.collections.CollectionsKt;
import unnamed.gy2;
import unnamed.TextTypeAdapter;
import unnamed.ReceiverBankActions;
import unnamed.ReceiverBankClickListener;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentOwnerFactory;
import unnamed.MiscUtils;
import unnamed.ReceiverBankObserverFunction;
import unnamed.Dismissible;
import unnamed.ReceiverBankCompanion;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.FragmentServiceVisaDirectReceiverBankBinding;
import unnamed.r63;
import unnamed.DialogBuilder;
import unnamed.FragmentNavigator;
import kotlin.collections.ArraysKt;
import unnamed.CapitalFilter;
import unnamed.NavBarHost;
import unnamed.MainThreadLiveData;
import unnamed.ViewModelFactoryLookup;
import unnamed.BackPressListener;

/**
 * Field changes, list selections and data responses all end in enableSubmitButton, which
 * re-derives the submit button state from the current fields and view model selections. No
 * separate valid flag is kept.
 */
public final class FragmentServiceVisaDirectReceiverBank extends Hilt_FragmentServiceVisaDirectReceiverBank implements BackPressListener {
    public static final ReceiverBankCompanion Companion = new ReceiverBankCompanion();
    /**
     * Set only in onCreateView and read through getBinding, so views must not be touched before
     * the layout is inflated.
     */
    private FragmentServiceVisaDirectReceiverBankBinding _binding;
    /**
     * Holds the request passed to setParams until onViewCreated copies it into the view model.
     * After that, all reads and writes go through getMParams.
     */
    private VisaDirectTransferRequest _params;
    /**
     * Becomes true only when setAccountKinds finds exactly one account kind and selects it
     * automatically. From then on the kind picker ignores clicks, and nothing shown here resets
     * it.
     */
    private boolean mAccountKindIsNotEditable;
    /**
     * Exact account-number length that the error line and submit check enforce. Zero switches that
     * check off, as the USD branch does. AED sets 23, a GBP IBAN kind sets 22 and a GBP DEFAULT
     * kind sets 8.
     */
    private int mAccountMaxLength;
    /**
     * Built by setAccountKinds only when more than one kind remains. It stays null when the single
     * kind is auto-selected, and the null checks below cover that case.
     */
    private TextTypeAdapter mAdapterAccountKinds;
    private TextTypeAdapter mAdapterAccountTypes;
    /**
     * Replaced with a new dialog on every picker click. The selection callbacks dismiss whichever
     * dialog this field holds at that moment.
     */
    private AppDialog mDialogAccountKinds;
    private AppDialog mDialogAccountTypes;
    private boolean mIsTemplateEdit;
    /**
     * Lazy holder read by getMViewModel, so the view model is looked up on first access rather
     * than at construction.
     */
    private final Lazy mViewModelLazy;

    private final InputFilter mAccountNumAllowedSymbols = new CapitalFilter(8);
    private final InputFilter mToCapital = new CapitalFilter(9);
    private final InputFilter mOnlyNumbers = new CapitalFilter(10);

    public FragmentServiceVisaDirectReceiverBank() {
        // All three providers share lazyOwner, so the view model's store, factory and creation
        // extras come from the same owner.
        FragmentOwnerFactory ownerFactory = new FragmentOwnerFactory(this, 29);
        OwnerProvider ownerProvider = new OwnerProvider(ownerFactory, 0);
        Lazy lazyOwner = bx4.u(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceVisaDirectReceiverBankViewModel.class);
        StoreProvider storeProvider = new StoreProvider(lazyOwner, 0);
        StoreProvider extrasProvider = new StoreProvider(lazyOwner, 1);
        ViewModelFactoryLookup factoryLookup = new ViewModelFactoryLookup(13, this, lazyOwner);
        this.mViewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryLookup, extrasProvider);
    }

    // Static entry points used by the shared listener, observer and filter classes.
    public static void onRoutingNumberChanged(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$20(bank);
    }

    public static void onBankNameChanged(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$23(bank);
    }

    public static Unit onAccountTypesLoaded(FragmentServiceVisaDirectReceiverBank bank, MobileServiceResponse response) {
        return initData$lambda$10(bank, response);
    }

    public static Unit onAccountKindsLoaded(FragmentServiceVisaDirectReceiverBank bank, MobileServiceResponse response) {
        return initData$lambda$12(bank, response);
    }

    public static void onAccountTypeClicked(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$17(bank);
    }

    public static void restoreAfterLoad(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$16$lambda$15(bank);
    }

    public static void onSubmitClicked(FragmentServiceVisaDirectReceiverBank bank, View view) {
        initViews$lambda$24(bank, view);
    }

    public static Unit onLoadingChanged(FragmentServiceVisaDirectReceiverBank bank, Boolean isLoading) {
        return initViews$lambda$14(bank, isLoading);
    }

    /**
     * The three filter trampolines ignore start, end, dest, dstart and dend and work on the whole
     * source text only.
     */
    public static CharSequence filterToCapital(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return mToCapital$lambda$2(source, start, end, dest, dstart, dend);
    }

    public static Unit onLoadCountChanged(FragmentServiceVisaDirectReceiverBank bank, Integer count) {
        return initViews$lambda$16(bank, count);
    }

    public static void onSortCodeChanged(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$21(bank);
    }

    public static CharSequence filterOnlyNumbers(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return mOnlyNumbers$lambda$4(source, start, end, dest, dstart, dend);
    }

    public static void onActionBarBack(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$13(bank);
    }

    public static void onAccountTypeSelected(FragmentServiceVisaDirectReceiverBank bank, TextTypeModel model) {
        setAccountTypes$lambda$27(bank, model);
    }

    public static CharSequence filterAccountNumSymbols(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return mAccountNumAllowedSymbols$lambda$1(source, start, end, dest, dstart, dend);
    }

    public static void onAccountKindClicked(FragmentServiceVisaDirectReceiverBank bank, View view) {
        initViews$lambda$18(bank, view);
    }

    public static void onAccountNumberChanged(FragmentServiceVisaDirectReceiverBank bank) {
        initViews$lambda$22(bank);
    }

    public static void onAccountKindSelected(FragmentServiceVisaDirectReceiverBank bank, TextTypeModel model) {
        setAccountKinds$lambda$31(bank, model);
    }

    public static void onHintClicked(FragmentServiceVisaDirectReceiverBank bank, View view) {
        initViews$lambda$19(bank, view);
    }

    public static void restoreAfterViewCreated(FragmentServiceVisaDirectReceiverBank bank) {
        onViewCreated$lambda$5(bank);
    }

    /**
     * Empties the four text fields and hides their error rows. selectAccountKind calls this on
     * every GBP kind change, so any entered bank name and account data are dropped when the kind
     * switches.
     */
    private final void clearFields() {
        getBinding().bankNameField.setText("");
        LinearLayout llBankNameError = getBinding().bankNameError;
        ExtensionsKt.makeGone(llBankNameError);
        getBinding().accountNumberField.setText("");
        LinearLayout llAccountNumberError = getBinding().accountNumberError;
        ExtensionsKt.makeGone(llAccountNumberError);
        getBinding().routingNumberField.setText("");
        LinearLayout llRoutingNumberError = getBinding().routingNumberError;
        ExtensionsKt.makeGone(llRoutingNumberError);
        getBinding().sortCodeField.setText("");
        LinearLayout llSortCodeError = getBinding().sortCodeError;
        ExtensionsKt.makeGone(llSortCodeError);
    }

    private final void enableSubmitButton() {
        // Base rule is that bank name and account number must both be non-empty. Each later step
        // can only turn enabled off, never back on.
        boolean enabled = (TextUtils.isEmpty(getBinding().bankNameField.getText()) || TextUtils.isEmpty(getBinding().accountNumberField.getText())) ? false : true;
        // An exact length is required only when mAccountMaxLength is non-zero. For example, AED
        // with max 23 and a 20-character account number leaves the button disabled.
        if (this.mAccountMaxLength != 0 && enabled) {
            String text = getBinding().accountNumberField.getText();
            enabled = text != null && text.length() == this.mAccountMaxLength;
        }
        if (enabled) {
            // An account kind must be selected for every currency, including when the kind picker
            // is hidden and the kind was auto-selected.
            enabled = getMViewModel().getSelectedAccountKind() != null;
        }
        VisaDirectTransferRequest mParams = getMViewModel().getMParams();
        // The USD branch additionally needs a 9-character routing number and a selected account
        // type. For example, routing "12345678" (8 characters) keeps the button disabled even when
        // everything else is filled.
        if (gy2.b(mParams != null ? mParams.getCurrencyCode() : null, "USD")) {
            if (enabled) {
                String text2 = getBinding().routingNumberField.getText();
                enabled = text2 != null && text2.length() == 9 && getMViewModel().getSelectedAccountType() != null;
            }
        } else {
            VisaDirectTransferRequest mParams2 = getMViewModel().getMParams();
            // The GBP branch needs a 6-character sort code only while the sort code field is
            // visible (visibility 0). A GBP IBAN kind hides that field, so the sort code stops
            // counting.
            if (gy2.b(mParams2 != null ? mParams2.getCurrencyCode() : null, "GBP") && getBinding().sortCodeField.getVisibility() == View.VISIBLE) {
                if (enabled) {
                    String text3 = getBinding().sortCodeField.getText();
                    enabled = text3 != null && text3.length() == 6;
                }
            }
        }
        getBinding().submitButton.setEnabled(enabled);
    }

    /**
     * Throws NullPointerException if reached before onCreateView has stored the binding.
     */
    private final FragmentServiceVisaDirectReceiverBankBinding getBinding() {
        FragmentServiceVisaDirectReceiverBankBinding binding = this._binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    private final ServiceVisaDirectReceiverBankViewModel getMViewModel() {
        return (ServiceVisaDirectReceiverBankViewModel) this.mViewModelLazy.getValue();
    }

    /**
     * Copies the entered values into the shared request, then opens the receiver-info screen with
     * the same request object, so that screen sees these edits directly.
     */
    private final void goToNextPage() {
        VisaDirectTransferRequest mParams = getMViewModel().getMParams();
        if (mParams != null) {
            mParams.setRecipientBankName(getBinding().bankNameField.getText());
        }
        VisaDirectTransferRequest mParams2 = getMViewModel().getMParams();
        if (mParams2 != null) {
            mParams2.setRecipientBankAccount(getBinding().accountNumberField.getText());
        }
        // Routing number and sort code are both written to the recipient routing number. Only
        // visible fields are copied, and the sort code is written second, so it wins if both
        // happen to be visible.
        if (getBinding().routingNumberField.getVisibility() == View.VISIBLE) {
            VisaDirectTransferRequest mParams3 = getMViewModel().getMParams();
            if (mParams3 != null) {
                mParams3.setRecipientRoutingNumber(getBinding().routingNumberField.getText());
            }
        }
        if (getBinding().sortCodeField.getVisibility() == View.VISIBLE) {
            VisaDirectTransferRequest mParams4 = getMViewModel().getMParams();
            if (mParams4 != null) {
                mParams4.setRecipientRoutingNumber(getBinding().sortCodeField.getText());
            }
        }
        VisaDirectTransferRequest mParams5 = getMViewModel().getMParams();
        if (mParams5 != null) {
            Diction selectedAccountType = getMViewModel().getSelectedAccountType();
            // Account type and kind are stored by their charid, or as null when nothing is
            // selected, which clears any earlier value in the request.
            mParams5.setRecipientAccountType(selectedAccountType != null ? selectedAccountType.getCharid() : null);
        }
        VisaDirectTransferRequest mParams6 = getMViewModel().getMParams();
        if (mParams6 != null) {
            Diction selectedAccountKind = getMViewModel().getSelectedAccountKind();
            mParams6.setRecipientAccountKind(selectedAccountKind != null ? selectedAccountKind.getCharid() : null);
        }
        FragmentServiceVisaDirectReceiverInfo fragmentServiceVisaDirectReceiverInfo = new FragmentServiceVisaDirectReceiverInfo();
        if (getMTemplate() != null) {
            Template mTemplate = getMTemplate();
            Objects.requireNonNull(mTemplate);
            fragmentServiceVisaDirectReceiverInfo.setTemplate(mTemplate);
        }
        // Template, operation type, reference number, request and template-edit flag are all
        // passed on, so the next screen continues the same flow.
        fragmentServiceVisaDirectReceiverInfo.setRefNum(getMOperType(), getMRefNum());
        fragmentServiceVisaDirectReceiverInfo.setParams(getMViewModel().getMParams());
        fragmentServiceVisaDirectReceiverInfo.setIsTemplateEdit(this.mIsTemplateEdit);
        // The hosting activity must implement FragmentNavigator, or this cast throws
        // ClassCastException.
        FragmentNavigator fragmentNavigator = (FragmentNavigator) requireActivity();
        fragmentNavigator.replaceFragment(fragmentServiceVisaDirectReceiverInfo, "FragmentServiceVisaDirectReceiverInfo");
    }

    /**
     * Registers one observer for account types and one for kinds on the view lifecycle. Each
     * response advances the load count that the onViewCreated load number of 2 is measured
     * against.
     */
    private final void initData() {
        r63 accountTypes = getMViewModel().getAccountTypes();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ReceiverBankObserverFunction typesObserver = new ReceiverBankObserverFunction(this, 0);
        accountTypes.e(viewLifecycleOwner, new FunctionAdapter2(typesObserver, 4));
        r63 accountKinds = getMViewModel().getAccountKinds();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ReceiverBankObserverFunction kindsObserver = new ReceiverBankObserverFunction(this, 1);
        accountKinds.e(viewLifecycleOwner2, new FunctionAdapter2(kindsObserver, 4));
    }

    /**
     * Handles an account-types response by first raising the load count by one, even on failure.
     * This lets the load-count observer reach its target and end loading whether or not the
     * response is usable.
     */
    private static final Unit initData$lambda$10(FragmentServiceVisaDirectReceiverBank this$0, MobileServiceResponse mobileServiceResponse) {
        MainThreadLiveData mLoadCount = this$0.getMLoadCount();
        Integer num = this$0.getMLoadCount().d();
        // If the load count currently holds null, it is set to null again rather than incremented.
        mLoadCount.i(num != null ? MiscUtils.addInteger(num, 1) : null);
        XMessage xMessage = this$0.getXMessage();
        Context requireContext = this$0.requireContext();
        // When showDBError reports an error, the previous types list is left untouched and no
        // adapter is built.
        if (xMessage.showDBError(requireContext, mobileServiceResponse)) {
            return Unit.INSTANCE;
        }
        // The types list is replaced, not appended. A missing response or missing dictions list
        // throws NullPointerException at requireNonNull.
        this$0.getMViewModel().getAccountTypeList().clear();
        ArrayList<Diction> accountTypes_2 = this$0.getMViewModel().getAccountTypeList();
        ArrayList<Diction> dictions = mobileServiceResponse != null ? mobileServiceResponse.getDictions() : null;
        Objects.requireNonNull(dictions);
        accountTypes_2.addAll(dictions);
        this$0.setAccountTypes();
        return Unit.INSTANCE;
    }

    /**
     * Handles the account-kinds response in the same way as the types handler, but keeps only the
     * kinds that apply to the recipient country.
     */
    private static final Unit initData$lambda$12(FragmentServiceVisaDirectReceiverBank this$0, MobileServiceResponse mobileServiceResponse) {
        MainThreadLiveData mLoadCount = this$0.getMLoadCount();
        Integer num = this$0.getMLoadCount().d();
        mLoadCount.i(num != null ? MiscUtils.addInteger(num, 1) : null);
        XMessage xMessage = this$0.getXMessage();
        Context requireContext = this$0.requireContext();
        if (xMessage.showDBError(requireContext, mobileServiceResponse)) {
            return Unit.INSTANCE;
        }
        this$0.getMViewModel().getAccountKindList().clear();
        ArrayList<Diction> accountKinds_2 = this$0.getMViewModel().getAccountKindList();
        ArrayList<Diction> dictions = mobileServiceResponse != null ? mobileServiceResponse.getDictions() : null;
        Objects.requireNonNull(dictions);
        ArrayList<Diction> arrayList = new ArrayList<>();
        // Only dictions whose subsys matches the request's recipient country are kept. For
        // example, kinds with subsys A, B, A and recipient country A leave two kinds. This count
        // then decides in setAccountKinds whether the picker is shown.
        for (Diction diction : dictions) {
            VisaDirectTransferRequest mParams = this$0.getMViewModel().getMParams();
            if (gy2.b(mParams != null ? mParams.getRecipientCountry() : null, diction.getSubsys())) {
                arrayList.add(diction);
            }
        }
        accountKinds_2.addAll(arrayList);
        this$0.setAccountKinds();
        return Unit.INSTANCE;
    }

    /**
     * Sets up the action bar, observers, field filters and listeners, then adjusts which fields
     * are visible and how the account number is limited, based on the request's currency. It must
     * run before data is loaded or restored, because those steps write into these views.
     */
    private final void initViews() {
        XActionBar actionBar = getBinding().actionBar;
        initFromTemplateMode(actionBar, null);
        getBinding().actionBar.setOnBackPressedListener(new ReceiverBankActions(this, 9));
        XActionBar xActionBar = getBinding().actionBar;
        LocaleHelper localeHelper = new LocaleHelper();
        Context requireContext = requireContext();
        // Service "56" matches the service type set in onViewCreated. The title falls back to a
        // string resource when the map has no name for the current language.
        String serviceName = getXMap().getServiceName("56", localeHelper.getLocaleLanguage(requireContext));
        if (serviceName == null) {
            serviceName = getString(R.string.service_name_56_69c);
        }
        xActionBar.setActionBarText(serviceName);
        r63 isLoading = getMViewModel().isLoading();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ReceiverBankObserverFunction loadingObserver = new ReceiverBankObserverFunction(this, 2);
        isLoading.e(viewLifecycleOwner, new FunctionAdapter2(loadingObserver, 4));
        if (this.mIsTemplateEdit) {
            XActionBar actionBar2 = getBinding().actionBar;
            setEditMode(actionBar2, null);
        }
        r63 mLoadCount = getMLoadCount();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ReceiverBankObserverFunction loadCountObserver = new ReceiverBankObserverFunction(this, 3);
        mLoadCount.e(viewLifecycleOwner2, new FunctionAdapter2(loadCountObserver, 4));
        // Every hint uses the same format resource with a length text: "1-50" for the bank name,
        // "9" for the routing number and "6" for the sort code.
        getBinding().bankNameHint.setText(getString(R.string.bank_name_hint_279, "1-50"));
        getBinding().bankNameField.setFilters(CollectionsKt.arrayListOf(new InputFilter[]{XFilter.INSTANCE.getLettersAndSymbols(), new InputFilter.LengthFilter(50)}));
        getBinding().accountTypeSelect.setOnBodyClickListener(new ReceiverBankActions(this, 0));
        getBinding().accountKindSelect.setOnClickListener(new ReceiverBankClickListener(this, 0));
        // The kind picker is hidden when the view model already holds exactly one kind, or when
        // the recipient country is USA. On a first visit the list is still empty here, so
        // setAccountKinds later handles the single-kind case.
        if (getMViewModel().getAccountKindList().size() == 1) {
            XSelectTextIcon accountKindSelect = getBinding().accountKindSelect;
            ExtensionsKt.makeGone(accountKindSelect);
        } else {
            VisaDirectTransferRequest mParams = getMViewModel().getMParams();
            if (gy2.b(mParams != null ? mParams.getRecipientCountry() : null, "USA")) {
                XSelectTextIcon accountKindSelect2 = getBinding().accountKindSelect;
                ExtensionsKt.makeGone(accountKindSelect2);
            }
        }
        getBinding().hintLink.setTextColor(DTM.INSTANCE.getColor(requireContext(), "primary_by_style"));
        getBinding().hintLink.setOnClickListener(new ReceiverBankClickListener(this, 1));
        getBinding().routingNumberHint.setText(getString(R.string.bank_name_hint_279, "9"));
        getBinding().routingNumberField.setFilters(CollectionsKt.arrayListOf(new InputFilter[]{this.mOnlyNumbers, new InputFilter.LengthFilter(9)}));
        getBinding().routingNumberField.setChangeListener(new ReceiverBankActions(this, 1));
        getBinding().sortCodeHint.setText(getString(R.string.bank_name_hint_279, "6"));
        getBinding().sortCodeField.setFilters(CollectionsKt.arrayListOf(new InputFilter[]{this.mOnlyNumbers, new InputFilter.LengthFilter(6)}));
        getBinding().sortCodeField.setChangeListener(new ReceiverBankActions(this, 2));
        getBinding().accountNumberField.setChangeListener(new ReceiverBankActions(this, 3));
        getBinding().bankNameField.setChangeListener(new ReceiverBankActions(this, 4));
        // AED and GBP requests do not use the routing number, hint link or account type. Hiding
        // them keeps goToNextPage from copying the routing field and leaves the USD-only checks
        // unused.
        String[] strArr = {"AED", "GBP"};
        VisaDirectTransferRequest mParams2 = getMViewModel().getMParams();
        if (ArraysKt.contains(strArr, mParams2 != null ? mParams2.getCurrencyCode() : null)) {
            XEditTextIcon routingNumberField = getBinding().routingNumberField;
            ExtensionsKt.makeGone(routingNumberField);
            TextView hintLink = getBinding().hintLink;
            ExtensionsKt.makeGone(hintLink);
            XSelectTextIcon accountTypeSelect = getBinding().accountTypeSelect;
            ExtensionsKt.makeGone(accountTypeSelect);
        }
        VisaDirectTransferRequest mParams3 = getMViewModel().getMParams();
        String currencyCode = mParams3 != null ? mParams3.getCurrencyCode() : null;
        if (currencyCode != null) {
            // Currencies other than AED, GBP and USD leave the account field's default filters and
            // mAccountMaxLength unchanged.
            switch (currencyCode.hashCode()) {
                case 64672:
                    if (currencyCode.equals("AED")) {
                        getBinding().accountNumberField.setInputType("text");
                        // AED requires exactly 23 account characters and limits input to 23. The
                        // two character filters follow the length limit.
                        this.mAccountMaxLength = 23;
                        getBinding().accountNumberHint.setText(getString(R.string.bank_name_hint_279, String.valueOf(this.mAccountMaxLength)));
                        XEditTextIcon accountNumberField = getBinding().accountNumberField;
                        ArrayList aedFilters = CollectionsKt.arrayListOf(new InputFilter[]{new InputFilter.LengthFilter(23), this.mAccountNumAllowedSymbols, this.mToCapital});
                        accountNumberField.setFilters(new ArrayList<>(aedFilters));
                        break;
                    } else {
                        break;
                    }
                case 70357:
                    if (currencyCode.equals("GBP")) {
                        // GBP limits input to 22 characters but sets no exact length here.
                        // selectAccountKind later sets the length and filters for IBAN or DEFAULT
                        // kinds.
                        XEditTextIcon accountNumberField2 = getBinding().accountNumberField;
                        ArrayList gbpFilters = CollectionsKt.arrayListOf(new InputFilter[]{new InputFilter.LengthFilter(22), this.mAccountNumAllowedSymbols, this.mToCapital});
                        accountNumberField2.setFilters(new ArrayList<>(gbpFilters));
                        getBinding().accountNumberField.setInputType("number");
                        break;
                    } else {
                        break;
                    }
                case 84326:
                    if (currencyCode.equals("USD")) {
                        // USD allows up to 17 characters without an exact length, so any non-empty
                        // account number up to 17 characters passes the account check.
                        this.mAccountMaxLength = 0;
                        XEditTextIcon accountNumberField3 = getBinding().accountNumberField;
                        ArrayList usdFilters = CollectionsKt.arrayListOf(new InputFilter[]{new InputFilter.LengthFilter(17), this.mOnlyNumbers});
                        accountNumberField3.setFilters(new ArrayList<>(usdFilters));
                        getBinding().accountNumberField.setInputType("number");
                        getBinding().hintLink.setText(R.string.hint_link_6a3);
                        break;
                    } else {
                        break;
                    }
            }
        }
        getBinding().submitButton.setOnClickListener(new ReceiverBankClickListener(this, 2));
    }

    /**
     * Passes the action bar's back press to the activity's back-pressed dispatcher, so it follows
     * the same path as the system back action.
     */
    private static final void initViews$lambda$13(FragmentServiceVisaDirectReceiverBank this$0) {
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Shows or hides the loading dialog according to the view model's loading flag. The activity
     * must implement LoadingDialogHost.
     */
    private static final Unit initViews$lambda$14(FragmentServiceVisaDirectReceiverBank this$0, Boolean bool) {
        LoadingDialogHost loadingDialogHost = (LoadingDialogHost) this$0.requireActivity();
        loadingDialogHost.show(bool, this$0.getString(R.string.init_views_199));
        return Unit.INSTANCE;
    }

    /**
     * Runs on each load-count change and acts only once the count reaches mLoadNumber. With the
     * load number of 2, the second dictionary response triggers this step.
     */
    private static final Unit initViews$lambda$16(FragmentServiceVisaDirectReceiverBank this$0, Integer num) {
        if (num.intValue() >= this$0.getMLoadNumber()) {
            // When there is no template and either the operation type or the reference number is
            // empty, there is nothing to restore, so loading ends at once. Otherwise a delayed
            // action is scheduled 500 ms later.
            if (this$0.getMTemplate() == null && (gy2.b(this$0.getMOperType(), "") || gy2.b(this$0.getMRefNum(), ""))) {
                this$0.getMViewModel().isLoading().i(Boolean.FALSE);
            } else {
                new XTimer().run(500L, new ReceiverBankActions(this$0, 7));
            }
        }
        return Unit.INSTANCE;
    }

    private static final void initViews$lambda$16$lambda$15(FragmentServiceVisaDirectReceiverBank this$0) {
        this$0.restoreData();
    }

    private static final void initViews$lambda$17(FragmentServiceVisaDirectReceiverBank this$0) {
        // A new dialog is built on each click around the current types adapter. If setAccountTypes
        // has not run yet, the adapter passed in is null.
        this$0.mDialogAccountTypes = new DialogBuilder(Objects.requireNonNull(this$0.requireContext()), false, null, 6).create(this$0.mAdapterAccountTypes);
        TextTypeAdapter textTypeAdapter = this$0.mAdapterAccountTypes;
        if (textTypeAdapter != null) {
            textTypeAdapter.notifyDataSetChanged();
        }
        Dialog dialog = this$0.mDialogAccountTypes;
        if (dialog != null) {
            dialog.show();
        }
    }

    private static final void initViews$lambda$18(FragmentServiceVisaDirectReceiverBank this$0, View view) {
        // Single-kind mode locks the picker, so the auto-selected kind cannot be changed.
        if (this$0.mAccountKindIsNotEditable) {
            return;
        }
        this$0.mDialogAccountKinds = new DialogBuilder(Objects.requireNonNull(this$0.requireContext()), false, null, 6).create(this$0.mAdapterAccountKinds);
        TextTypeAdapter textTypeAdapter = this$0.mAdapterAccountKinds;
        if (textTypeAdapter != null) {
            textTypeAdapter.notifyDataSetChanged();
        }
        Dialog dialog = this$0.mDialogAccountKinds;
        if (dialog != null) {
            dialog.show();
        }
    }

    private static final void initViews$lambda$19(FragmentServiceVisaDirectReceiverBank this$0, View view) {
        HintActivity hintActivity = new HintActivity(Objects.requireNonNull(this$0.getString(R.string.hint_link_6a3)), R.string.hint_activity_6a4);
        hintActivity.show(this$0.getChildFragmentManager(), "HintActivity");
    }

    /**
     * Shows the routing error only for a partial entry. For example, 0 characters hides it, 5
     * shows it and 9 hides it. The submit state is re-derived after every change.
     */
    private static final void initViews$lambda$20(FragmentServiceVisaDirectReceiverBank this$0) {
        String text = this$0.getBinding().routingNumberField.getText();
        String trimmed;
        if (text == null || (trimmed = StringsKt.trim(text).toString()) == null) {
            trimmed = "";
        }
        this$0.getBinding().routingNumberError.setVisibility((trimmed.length() == 9 || trimmed.length() <= 0) ? 8 : 0);
        this$0.enableSubmitButton();
    }

    /**
     * Uses the same partial-entry rule as the routing number, with 6 as the required length.
     */
    private static final void initViews$lambda$21(FragmentServiceVisaDirectReceiverBank this$0) {
        String text = this$0.getBinding().sortCodeField.getText();
        String trimmed;
        if (text == null || (trimmed = StringsKt.trim(text).toString()) == null) {
            trimmed = "";
        }
        this$0.getBinding().sortCodeError.setVisibility((trimmed.length() == 6 || trimmed.length() <= 0) ? 8 : 0);
        this$0.enableSubmitButton();
    }

    private static final void initViews$lambda$22(FragmentServiceVisaDirectReceiverBank this$0) {
        // Without an exact length (mAccountMaxLength 0, as for USD) the error row is never changed
        // here and only the submit state is updated.
        if (this$0.mAccountMaxLength != 0) {
            String text = this$0.getBinding().accountNumberField.getText();
            String trimmed;
            if (text == null || (trimmed = StringsKt.trim(text).toString()) == null) {
                trimmed = "";
            }
            this$0.getBinding().accountNumberError.setVisibility((trimmed.length() == this$0.mAccountMaxLength || trimmed.length() <= 0) ? 8 : 0);
        }
        this$0.enableSubmitButton();
    }

    /**
     * Unlike the other fields, an empty bank name shows its error and any non-empty value hides
     * it.
     */
    private static final void initViews$lambda$23(FragmentServiceVisaDirectReceiverBank this$0) {
        String text = this$0.getBinding().bankNameField.getText();
        String trimmed;
        if (text == null || (trimmed = StringsKt.trim(text).toString()) == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            LinearLayout llBankNameError = this$0.getBinding().bankNameError;
            ExtensionsKt.makeVisible(llBankNameError);
        } else {
            LinearLayout llBankNameError2 = this$0.getBinding().bankNameError;
            ExtensionsKt.makeGone(llBankNameError2);
        }
        this$0.enableSubmitButton();
    }

    private static final void initViews$lambda$24(FragmentServiceVisaDirectReceiverBank this$0, View view) {
        this$0.goToNextPage();
    }

    /**
     * Keeps only ASCII letters and digits from the typed text. For example, "ab-1 2" yields
     * "ab12".
     */
    private static final CharSequence mAccountNumAllowedSymbols$lambda$1(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        int length = source.length();
        for (int index = 0; index < length; index++) {
            char charAt = source.charAt(index);
            if (StringsKt.contains("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", charAt, false)) {
                sb.append(charAt);
            }
        }
        return TextUtils.equals(sb, source) ? null : sb;
    }

    /**
     * Keeps only digits from the typed text. For example, "12a3" yields "123".
     */
    private static final CharSequence mOnlyNumbers$lambda$4(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        int length = source.length();
        for (int index = 0; index < length; index++) {
            char charAt = source.charAt(index);
            if (StringsKt.contains("0123456789", charAt, false)) {
                sb.append(charAt);
            }
        }
        return TextUtils.equals(sb, source) ? null : sb;
    }

    /**
     * Upper-cases with Locale.ROOT so the result does not depend on device language, then drops
     * anything other than A–Z, 0–9 and space. For example, "gb-29 x" becomes "GB29 X". A non-null
     * result is always returned, so the source is always replaced.
     */
    private static final CharSequence mToCapital$lambda$2(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String upperCase = source.toString().toUpperCase(Locale.ROOT);
        return Pattern.compile("[^A-Z0-9 ]").matcher(upperCase).replaceAll("");
    }

    private static final void onViewCreated$lambda$5(FragmentServiceVisaDirectReceiverBank this$0) {
        this$0.restoreData();
    }

    /**
     * Puts the request's stored values back into the form and ends loading. The selections are
     * restored first because a GBP kind change clears the text fields. The texts are written
     * afterwards so they survive that clear.
     */
    private final void restoreData() {
        Diction diction;
        VisaDirectTransferRequest mParams = getMViewModel().getMParams();
        if (mParams != null) {
            String recipientAccountType = mParams.getRecipientAccountType();
            if (recipientAccountType != null) {
                ServiceVisaDirectReceiverBankViewModel mViewModel = getMViewModel();
                // Looks up the stored account type by charid in the loaded list. If none matches,
                // the selection is set to null.
                Iterator<Diction> it = getMViewModel().getAccountTypeList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        diction = null;
                        break;
                    } else {
                        diction = it.next();
                        if (gy2.b(diction.getCharid(), recipientAccountType)) {
                            break;
                        }
                    }
                }
                mViewModel.setSelectedAccountType(diction);
                selectAccountType();
            }
        }
        VisaDirectTransferRequest mParams2 = getMViewModel().getMParams();
        if (mParams2 != null) {
            String recipientAccountKind = mParams2.getRecipientAccountKind();
            if (recipientAccountKind != null) {
                ServiceVisaDirectReceiverBankViewModel mViewModel2 = getMViewModel();
                Iterator<Diction> it2 = getMViewModel().getAccountKindList().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        diction = null;
                        break;
                    } else {
                        diction = it2.next();
                        if (gy2.b(diction.getCharid(), recipientAccountKind)) {
                            break;
                        }
                    }
                }
                mViewModel2.setSelectedAccountKind(diction);
                selectAccountKind();
            }
        }
        XEditTextIcon xEditTextIcon = getBinding().bankNameField;
        VisaDirectTransferRequest mParams3 = getMViewModel().getMParams();
        xEditTextIcon.setText(mParams3 != null ? mParams3.getRecipientBankName() : null);
        XEditTextIcon xEditTextIcon2 = getBinding().accountNumberField;
        VisaDirectTransferRequest mParams4 = getMViewModel().getMParams();
        xEditTextIcon2.setText(mParams4 != null ? mParams4.getRecipientBankAccount() : null);
        VisaDirectTransferRequest mParams5 = getMViewModel().getMParams();
        // USD puts the stored routing number into the routing field. Every other currency puts the
        // same value into the sort code field, mirroring how goToNextPage saves both into one
        // request field.
        if (gy2.b(mParams5 != null ? mParams5.getCurrencyCode() : null, "USD")) {
            XEditTextIcon xEditTextIcon3 = getBinding().routingNumberField;
            VisaDirectTransferRequest mParams6 = getMViewModel().getMParams();
            xEditTextIcon3.setText(mParams6 != null ? mParams6.getRecipientRoutingNumber() : null);
        } else {
            XEditTextIcon xEditTextIcon4 = getBinding().sortCodeField;
            VisaDirectTransferRequest mParams7 = getMViewModel().getMParams();
            xEditTextIcon4.setText(mParams7 != null ? mParams7.getRecipientRoutingNumber() : null);
        }
        getMViewModel().isLoading().i(Boolean.FALSE);
    }

    /**
     * Shows the selected kind's name, or empty text when none is selected. It then marks the
     * matching position in the kinds adapter and, for GBP, reshapes the account-number field for
     * the kind.
     */
    private final void selectAccountKind() {
        XSelectTextIcon accountKindSelect = getBinding().accountKindSelect;
        Diction selectedAccountKind = getMViewModel().getSelectedAccountKind();
        String name;
        if (selectedAccountKind == null || (name = selectedAccountKind.getName()) == null) {
            name = "";
        }
        accountKindSelect.setText(name);
        Iterator<Diction> it = getMViewModel().getAccountKindList().iterator();
        int index = 0;
        // Every entry whose charid matches sets the position, so with duplicate charids the last
        // match wins. A null adapter, as in single-kind mode, is skipped.
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String charid = it.next().getCharid();
            Diction selected = getMViewModel().getSelectedAccountKind();
            if (gy2.b(charid, selected != null ? selected.getCharid() : null)) {
                TextTypeAdapter textTypeAdapter = this.mAdapterAccountKinds;
                if (textTypeAdapter != null) {
                    textTypeAdapter.setSelectedPosition(index);
                }
            }
            index = nextIndex;
        }
        VisaDirectTransferRequest mParams = getMViewModel().getMParams();
        if (gy2.b(mParams != null ? mParams.getCurrencyCode() : null, "GBP")) {
            Diction selectedAccountKind2 = getMViewModel().getSelectedAccountKind();
            // A GBP IBAN kind takes up to 22 upper-case letters and digits, requires exactly 22,
            // and hides the sort code field so enableSubmitButton stops requiring it.
            if (gy2.b(selectedAccountKind2 != null ? selectedAccountKind2.getCharid() : null, "IBAN")) {
                XEditTextIcon accountNumberField = getBinding().accountNumberField;
                ArrayList ibanFilters = CollectionsKt.arrayListOf(new InputFilter[]{new InputFilter.LengthFilter(22), this.mToCapital, this.mAccountNumAllowedSymbols});
                accountNumberField.setFilters(new ArrayList<>(ibanFilters));
                getBinding().accountNumberField.setInputType("text");
                this.mAccountMaxLength = 22;
                getBinding().accountNumberHint.setText(getString(R.string.bank_name_hint_279, String.valueOf(this.mAccountMaxLength)));
                LinearLayout llAccountNumberError = getBinding().accountNumberError;
                ExtensionsKt.makeGone(llAccountNumberError);
                XEditTextIcon sortCodeField = getBinding().sortCodeField;
                ExtensionsKt.makeGone(sortCodeField);
            } else {
                Diction selectedAccountKind3 = getMViewModel().getSelectedAccountKind();
                // A GBP DEFAULT kind takes exactly 8 digits and shows the sort code field, which
                // then must hold 6 characters. Any other kind leaves the previous length and
                // filters in place.
                if (gy2.b(selectedAccountKind3 != null ? selectedAccountKind3.getCharid() : null, "DEFAULT")) {
                    XEditTextIcon accountNumberField2 = getBinding().accountNumberField;
                    ArrayList defaultFilters = CollectionsKt.arrayListOf(new InputFilter[]{new InputFilter.LengthFilter(8), this.mToCapital, this.mOnlyNumbers});
                    accountNumberField2.setFilters(new ArrayList<>(defaultFilters));
                    getBinding().accountNumberField.setInputType("number");
                    this.mAccountMaxLength = 8;
                    getBinding().accountNumberHint.setText(getString(R.string.bank_name_hint_279, String.valueOf(this.mAccountMaxLength)));
                    LinearLayout llAccountNumberError2 = getBinding().accountNumberError;
                    ExtensionsKt.makeGone(llAccountNumberError2);
                    XEditTextIcon sortCodeField2 = getBinding().sortCodeField;
                    ExtensionsKt.makeVisible(sortCodeField2);
                }
            }
            // Runs for every GBP kind change, including a null selection, so the fields already
            // entered are wiped.
            clearFields();
        }
        enableSubmitButton();
    }

    /**
     * Shows the selected account type's name and marks its position in the types adapter. Unlike
     * selectAccountKind, it changes no field rules.
     */
    private final void selectAccountType() {
        XSelectTextIcon xSelectTextIcon = getBinding().accountTypeSelect;
        Diction selectedAccountType = getMViewModel().getSelectedAccountType();
        String name;
        if (selectedAccountType == null || (name = selectedAccountType.getName()) == null) {
            name = "";
        }
        xSelectTextIcon.setText(name);
        Iterator<Diction> it = getMViewModel().getAccountTypeList().iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String charid = it.next().getCharid();
            Diction selectedAccountType2 = getMViewModel().getSelectedAccountType();
            if (gy2.b(charid, selectedAccountType2 != null ? selectedAccountType2.getCharid() : null)) {
                TextTypeAdapter textTypeAdapter = this.mAdapterAccountTypes;
                if (textTypeAdapter != null) {
                    textTypeAdapter.setSelectedPosition(index);
                }
            }
            index = nextIndex;
        }
        enableSubmitButton();
    }

    /**
     * Turns the filtered kinds into picker models, with null charid or name becoming empty text.
     * With exactly one kind the picker is skipped entirely.
     */
    private final void setAccountKinds() {
        ArrayList<TextTypeModel> arrayList = new ArrayList<>();
        Iterator<Diction> it = getMViewModel().getAccountKindList().iterator();
        while (it.hasNext()) {
            Diction diction = it.next();
            TextTypeModel textTypeModel = new TextTypeModel();
            String charid = diction.getCharid();
            if (charid == null) {
                charid = "";
            }
            textTypeModel.setId(charid);
            String name = diction.getName();
            if (name == null) {
                name = "";
            }
            textTypeModel.setText(name);
            arrayList.add(textTypeModel);
        }
        // Auto-selects the single kind, applies its field rules, locks the picker and hides it.
        // The early return means no kinds adapter is built in this case. An empty list still
        // builds an empty adapter.
        if (arrayList.size() == 1) {
            ServiceVisaDirectReceiverBankViewModel mViewModel = getMViewModel();
            Iterator<Diction> it2 = getMViewModel().getAccountKindList().iterator();
            Diction next2;
            while (true) {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                } else {
                    next2 = it2.next();
                    if (gy2.b(next2.getCharid(), arrayList.get(0).getId())) {
                        break;
                    }
                }
            }
            mViewModel.setSelectedAccountKind(next2);
            selectAccountKind();
            this.mAccountKindIsNotEditable = true;
            XSelectTextIcon accountKindSelect = getBinding().accountKindSelect;
            ExtensionsKt.makeGone(accountKindSelect);
            return;
        }
        this.mAdapterAccountKinds = new TextTypeAdapter(Objects.requireNonNull(requireContext()), arrayList, true);
        TextTypeAdapter textTypeAdapter = this.mAdapterAccountKinds;
        if (textTypeAdapter != null) {
            textTypeAdapter.listener = new ReceiverBankActions(this, 6);
        }
    }

    /**
     * Maps the tapped model back to its diction by id. An unmatched id sets the selection to null.
     * The dialog currently stored in the field is then closed.
     */
    private static final void setAccountKinds$lambda$31(FragmentServiceVisaDirectReceiverBank this$0, TextTypeModel last) {
        Diction next;
        ServiceVisaDirectReceiverBankViewModel mViewModel = this$0.getMViewModel();
        Iterator<Diction> it = this$0.getMViewModel().getAccountKindList().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (gy2.b(next.getCharid(), last.getId())) {
                    break;
                }
            }
        }
        mViewModel.setSelectedAccountKind(next);
        this$0.selectAccountKind();
        this$0.enableSubmitButton();
        Dismissible dismissible = this$0.mDialogAccountKinds;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }

    /**
     * Builds the types adapter from the loaded list. The first type is pre-selected whenever the
     * list is non-empty, so USD's account-type check is already met after loading.
     */
    private final void setAccountTypes() {
        ArrayList<TextTypeModel> arrayList = new ArrayList<>();
        Iterator<Diction> it = getMViewModel().getAccountTypeList().iterator();
        while (it.hasNext()) {
            Diction diction = it.next();
            TextTypeModel textTypeModel = new TextTypeModel();
            String charid = diction.getCharid();
            if (charid == null) {
                charid = "";
            }
            textTypeModel.setId(charid);
            String name = diction.getName();
            if (name == null) {
                name = "";
            }
            textTypeModel.setText(name);
            arrayList.add(textTypeModel);
        }
        this.mAdapterAccountTypes = new TextTypeAdapter(Objects.requireNonNull(requireContext()), arrayList, true);
        TextTypeAdapter textTypeAdapter = this.mAdapterAccountTypes;
        if (textTypeAdapter != null) {
            textTypeAdapter.listener = new ReceiverBankActions(this, 5);
        }
        if (!getMViewModel().getAccountTypeList().isEmpty()) {
            getMViewModel().setSelectedAccountType(getMViewModel().getAccountTypeList().get(0));
            selectAccountType();
        }
    }

    /**
     * Does the same job as the kind selection handler, but for account types. The id lookup falls
     * back to null when no type matches.
     */
    private static final void setAccountTypes$lambda$27(FragmentServiceVisaDirectReceiverBank this$0, TextTypeModel last) {
        Diction next;
        ServiceVisaDirectReceiverBankViewModel mViewModel = this$0.getMViewModel();
        Iterator<Diction> it = this$0.getMViewModel().getAccountTypeList().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (gy2.b(next.getCharid(), last.getId())) {
                    break;
                }
            }
        }
        mViewModel.setSelectedAccountType(next);
        this$0.selectAccountType();
        this$0.enableSubmitButton();
        Dismissible dismissible = this$0.mDialogAccountTypes;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Clears every recipient bank value from the shared request, so going back and returning
        // starts with empty fields. True is returned in every case.
        VisaDirectTransferRequest mParams = getMViewModel().getMParams();
        if (mParams != null) {
            mParams.setRecipientBankAccount(null);
        }
        VisaDirectTransferRequest mParams2 = getMViewModel().getMParams();
        if (mParams2 != null) {
            mParams2.setRecipientBankName(null);
        }
        VisaDirectTransferRequest mParams3 = getMViewModel().getMParams();
        if (mParams3 != null) {
            mParams3.setRecipientAccountName(null);
        }
        VisaDirectTransferRequest mParams4 = getMViewModel().getMParams();
        if (mParams4 != null) {
            mParams4.setRecipientRoutingNumber(null);
        }
        VisaDirectTransferRequest mParams5 = getMViewModel().getMParams();
        if (mParams5 != null) {
            mParams5.setRecipientAccountType(null);
        }
        VisaDirectTransferRequest mParams6 = getMViewModel().getMParams();
        if (mParams6 != null) {
            mParams6.setRecipientAccountKind(null);
        }
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classMarker = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates the layout with parent container but without attaching, and stores the binding
        // that getBinding depends on. The binding's root view is returned as this fragment's view.
        this._binding = (FragmentServiceVisaDirectReceiverBankBinding) g25.c(inflater, R.layout.fragment_service_visa_direct_receiver_bank, container, false, null);
        return getBinding().c;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Hides the navigation bar on every resume. The activity must implement NavBarHost.
        NavBarHost navBarHost = (NavBarHost) requireActivity();
        navBarHost.showNavBar(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getXMessage().logNavigation("FragmentServiceVisaDirectReceiverBank");
        setMServiceType("56");
        setMTemplateName("mvisadirect");
        // The load number of 2 matches the two dictionary responses that initData observes, both
        // counted by the load-count observer.
        setMLoadNumber(2);
        // setParams must have been called before the view is first created, since this is the only
        // place the request moves into the view model. A recreated instance keeps the held request.
        if (this._params != null) {
            getMViewModel().setMParams(this._params);
        }
        initViews();
        // If the view model already holds a type or kind selection, the dictionaries are not
        // loaded again. The form is refilled from the existing lists after 500 ms instead.
        if (getMViewModel().getSelectedAccountType() != null || getMViewModel().getSelectedAccountKind() != null) {
            new XTimer().run(500L, new ReceiverBankActions(this, 8));
        } else {
            initData();
        }
    }

    /**
     * Read in initViews to put the action bar into edit mode and passed on unchanged to the next
     * screen. Set it before the view is created.
     */
    public final void setIsTemplateEdit(boolean isTemplateEdit) {
        this.mIsTemplateEdit = isTemplateEdit;
    }

    public final void setParams(VisaDirectTransferRequest params) {
        this._params = params;
    }
}

/*
 * Shows the confirmation screen for an international transfer, rendering an already-built
 * InternationalTransferRequest together with the reason and purpose lists passed into the
 * constructor. onCreateView inflates the binding first, and every later method reads that binding
 * field. onViewCreated then sets up the service type, template name and title, and counts how many
 * lookups are pending in the base class's load number. It launches coroutine loads and either
 * fills the screen at once through populateViews, when nothing is pending, or leaves that call for
 * later. populateViews styles and fills every row, reveals optional rows only when their data
 * exists, and attaches the PIN and submit handlers last.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.FunctionObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.SwiftPayAs;
import am.ardshin.mobile.modern.data.model.international.SwiftPurpose;
import am.ardshin.mobile.modern.data.model.international.SwiftReason;
import am.ardshin.mobile.modern.data.model.international.SwiftRub;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalSubmitViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XDate;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActionHandler;
import unnamed.ClickHandler2;
import unnamed.DataBinderHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentTransferSubmitBinding;
import unnamed.FragmentViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyGetter;
import unnamed.LoadSuspendFunction;
import unnamed.NavBarHost;
import unnamed.ObserverCallback;
import unnamed.OwnerGetter;
import unnamed.ResultKt;
import unnamed.TextHelper;
import unnamed.UiUtils;

public final class FragmentInternationalTransferSubmit extends FragmentService {
    /**
     * The transfer being confirmed; it may be null, and every read of it below is guarded, so a
     * null request yields empty or placeholder rows rather than a crash.
     */
    public final InternationalTransferRequest request;
    /**
     * Candidate SwiftReason entries searched by id in populateViews; the list is iterated without
     * a null check, so it must be non-null and hold only SwiftReason instances, or the cast
     * throws.
     */
    public final ArrayList reasons;
    /**
     * Candidate SwiftPurpose entries searched by the request's transfer sphere; the same non-null
     * and element-type rules as reasons apply.
     */
    public final ArrayList purposes;
    public final String serviceTag;
    public final boolean isSaved;
    public final Template template;
    /**
     * Holds the view model behind getViewModel; it is built in the constructor from an owner
     * producer, a factory and a store producer.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Null until onCreateView assigns it, so populateViews and onViewCreated depend on
     * onCreateView having run first.
     */
    public FragmentTransferSubmitBinding binding;

    /**
     * Every call goes through the delegate's getValue, so callers can invoke it repeatedly rather
     * than keep a copy; the cast assumes the delegate was created for
     * ServiceInternationalSubmitViewModel, as the constructor does.
     */
    public final ServiceInternationalSubmitViewModel getViewModel() {
        return (ServiceInternationalSubmitViewModel) viewModel$delegate.getValue();
    }

    /**
     * Fills every confirmation row from request and the view model lists, then wires the back, PIN
     * and submit handlers. It must run after onCreateView. The rub-specific lookups expect the
     * view model lists to be loaded already, since an empty list simply leaves its row hidden.
     */
    public final void populateViews() {
        InternationalTransferRequest request = this.request;
        FragmentTransferSubmitBinding binding = this.binding;

        String country;
        String scrollView;
        String str3;
        String str4;
        Object transactionType;
        Object transferType;
        Object payAs;

        // getClass() is called only for its effect of throwing NullPointerException when binding
        // is null, which makes a missing onCreateView fail here instead of deeper down.
        binding.getClass();
        View contentView = binding.contentLayout;
        contentView.getClass();
        // Zeroes the horizontal padding, keeps the existing top padding and forces the bottom to
        // 32; View.setPadding takes raw pixels, so this is not scaled by density.
        contentView.setPadding(0, contentView.getPaddingTop(), 0, 32);

        DTM mLanExistFont = DTM.INSTANCE;

        FragmentTransferSubmitBinding binding11 = this.binding;

            // Every value text view on the screen gets the same DTM style under the "primary" key,
            // applied before any text is set. A new value row added to the layout needs its own
            // call here to match the others.
            String primary = "primary";
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.dateText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.sourceAccountText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.amountText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.commissionText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.reasonText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.commissionAccountText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverNameText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverAccountText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverCountryAddressText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverKindText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.payAsText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.kbkText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.oktmoText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.innText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.kppText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.transactionTypeText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverBankSwiftText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverBankText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.mediatorBankText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.mediatorBankSwiftText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.transferSphereText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.purposeText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverFullAddressText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.receiverZipCodeText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.infoText
            );
            UiUtils.applyStyle(
                    this,
                    mLanExistFont,
                    primary,
                    binding11.noteText
            );

        // The receiver account caption depends on isIban: an IBAN request gets one string resource
        // and anything else, including a null request, gets the other.
        if (request != null && request.isIban()) {
            this.binding.receiverAccountLabel.setText(R.string.receiver_account_label_33d);
        } else {
            this.binding.receiverAccountLabel.setText(R.string.receiver_account_label_33a);
        }

        FragmentTransferSubmitBinding binding22 = this.binding;
        // The back listener is attached here rather than in onViewCreated, so until populateViews
        // runs the action bar has no back handler from this class.
        binding22.actionBar.setOnBackPressedListener(new ActionHandler(this, 0));

        XActionBar actionBar = this.binding.actionBar;

        LocaleHelper localeHelper = new LocaleHelper();
        // The title is looked up for service "4" in the current locale language; when XMap has no
        // entry, a string resource is used instead, so the action bar never receives null.
        String serviceName = getXMap()
                .getServiceName("4",
                        localeHelper.getLocaleLanguage(requireContext()));
        if (serviceName == null) {
            serviceName = getString(R.string.service_name_4_364);
            serviceName.getClass();
        }
        actionBar.setActionBarText(serviceName);
        // Registers another observer on the same loading flag that onViewCreated already observes,
        // tied to the view lifecycle so it is dropped when the view is destroyed.
        getViewModel().isLoading().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(
                        new ObserverCallback(this, 2), 19
                )
        );
        FragmentTransferSubmitBinding binding8 = this.binding;
        // Shows the date and time at the moment populateViews runs, not at submission, joined by a
        // single space.
        XDate today = XDate.INSTANCE;
        TextHelper.setJoinedText(
                today.getToday(),
                " ",
                today.getFullTime(),
                binding8.dateText
        );
        FragmentTransferSubmitBinding binding9 = this.binding;
        // Both parts fall back to null when request is null, and setJoinedText receives them as
        // they are, with ", " as the separator.
        String currencyCode = (request == null) ? null : request.getCurrencyCode();
        String sourceProductId = (request == null) ? null : request.getSourceProductId();
        TextHelper.setJoinedText(currencyCode, ", ", sourceProductId, binding9.sourceAccountText);

        CommaSeparatedText mPickUpRegionCode = CommaSeparatedText.INSTANCE;
        FragmentTransferSubmitBinding binding10 = this.binding;
        // Formatting happens in two stages: the amount is decimal-formatted first, and
        // addAmountZeros is applied only to a non-null result, so a null amount passes null to
        // setJoinedText instead of calling the extension on null.
        String decimalFormattedString = mPickUpRegionCode.getDecimalFormattedString((request != null) ? request.getValue() : null);
        String amountWithZeros = (decimalFormattedString != null) ? ExtensionsKt.addAmountZeros(decimalFormattedString) : null;
        String currencyCode2 = (request == null) ? null : request.getCurrencyCode();

        TextHelper.setJoinedText(amountWithZeros, " ", currencyCode2, binding10.amountText);

        FragmentTransferSubmitBinding binding13 = this.binding;
        // The commission follows the same two-stage formatting as the amount, but it is paired
        // with its own commission currency, which may differ from the transfer currency.
        String decimalFormattedString2 = mPickUpRegionCode.getDecimalFormattedString((request != null) ? request.getCommission() : null);
        String commissionWithZeros = (decimalFormattedString2 != null) ? ExtensionsKt.addAmountZeros(decimalFormattedString2) : null;
        String commissionCurrency = (request == null) ? null : request.getCommissionCurrency();

        TextHelper.setJoinedText(commissionWithZeros, " ", commissionCurrency, binding13.commissionText);

        FragmentTransferSubmitBinding binding14 = this.binding;
        // Linear search for the first SwiftReason whose id equals the request's reason code. When
        // nothing matches, the loop leaves transferType null and the reason text is set to null.
        // Duplicate ids resolve to the earliest entry in reasons.
        ArrayList arrayList = this.reasons;
        Iterator iterator = arrayList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                transferType = null;
                break;
            }
            transferType = iterator.next();
            if (Intrinsics.areEqual(((SwiftReason) transferType).getId(), (request != null) ? request.getReason() : null)) {
                break;
            }
        }
        SwiftReason transactionType2 = (SwiftReason) transferType;
        binding14.reasonText.setText((transactionType2 != null) ? transactionType2.getName() : null);

        this.binding.commissionAccountText.setText((request != null) ? request.getComAccount() : null);

        this.binding.receiverNameText.setText((request != null) ? request.getReceiverName() : null);

        this.binding.receiverAccountText.setText((request != null) ? request.getReceiverAccount() : null);

        // When either the country or the address is null, the row shows a dashed placeholder
        // instead of a half-filled value.
        if (((request == null) ? null : request.getReceiverCountry()) == null || ((request == null) ? null : request.getReceiverAddress()) == null) {
            this.binding.receiverCountryAddressText.setText("------");
        } else {
            TextView textView2 = this.binding.receiverCountryAddressText;
            if (request == null || (country = request.getReceiverCountry()) == null) {
                country = "";
            }
            // Locale.ROOT makes the upper-casing independent of the device language, so a country
            // "am" with address "main st 1" always renders as "AM, MAIN ST 1".
            Locale locale = Locale.ROOT;

            String str8 = country.toUpperCase(locale);
            str8.getClass();
            String receiverAddress2;
            if (request != null) {
                receiverAddress2 = request.getReceiverAddress();
            } else receiverAddress2 = null;
            if (receiverAddress2 == null) {
                receiverAddress2 = "";
            }
            String str9 = receiverAddress2.toUpperCase(locale);
            str9.getClass();
            textView2.setText(new StringBuilder(str8).append(", ").append(str9).toString());
        }

        this.binding.receiverBankSwiftText.setText((request != null) ? request.getReceiverBankSwift() : null);

        FragmentTransferSubmitBinding binding19 = this.binding;
        // The receiver bank line joins the bank country, BIC bank name and BIC bank address with
        // ", " separators through UiUtils.join, and any of the three may be null.
        String bankCountry = (request != null) ? request.getCountry() : null;
        String bicBankName = (request != null) ? request.getBicBankName() : null;
        String bicBankAddress = (request != null) ? request.getBicBankAddress() : null;

        binding19.receiverBankText.setText(
                UiUtils.join(
                        bankCountry, ", ", bicBankName, ", ", bicBankAddress
                )
        );

        // The mediator bank section is made visible only when a mediator SWIFT code is non-empty;
        // otherwise this method leaves the layout's visibility untouched.
        if (!TextUtils.isEmpty((request == null) ? null : request.getMediatorBankSwift())) {
            FragmentTransferSubmitBinding binding20 = this.binding;

            LinearLayout linearLayout = binding20.mediatorBankLayout;
            linearLayout.getClass();
            ExtensionsKt.makeVisible(linearLayout);
            this.binding.mediatorBankSwiftText.setText((request != null) ? request.getMediatorBankSwift() : null);

            FragmentTransferSubmitBinding binding24 = this.binding;

            binding24.mediatorBankText.setText(
                    (request != null) ? request.getMediatorBank() : null
            );
        }

        // The transfer sphere text is filled only when swpurpcd is empty. When swpurpcd is set,
        // onViewCreated hides transferSphereLayout and launches a separate load instead.
        if (TextUtils.isEmpty((request == null) ? null : request.getSwpurpcd())) {
            TextView sphereView = this.binding.transferSphereText;
            ArrayList arrayList2 = this.purposes;
            Iterator iterator1 = arrayList2.iterator();

            // Finds the first SwiftPurpose whose id equals the request's trfSphere; with no match
            // the text is set to null. The local named payAs holds a SwiftPurpose here.
            while (true) {
                if (!iterator1.hasNext()) {
                    payAs = null;
                    break;
                }
                Object obj2 = iterator1.next();
                if (Intrinsics.areEqual(((SwiftPurpose) obj2).getId(), (request != null) ? request.getTrfSphere() : null)) {
                    payAs = obj2;
                    break;
                }
            }

            sphereView.setText(
                    (payAs != null)
                            ? ((SwiftPurpose) payAs).getName() : null
            );
        }
        this.binding.purposeText.setText((request != null) ? request.getPurpose() : null);

        // The receiver kind row appears only when F59_pkind is non-null: the value "1" selects one
        // string resource, and any other value, including an empty string, selects the other.
        if (request != null) {
            str4 = request.getF59_pkind();

            if (str4 != null) {
                LinearLayout linearLayout2 = this.binding.receiverKindLayout;

                linearLayout2.getClass();
                ExtensionsKt.makeVisible(linearLayout2);
                boolean equals = str4.equals("1");
                if (equals)
                {
                    scrollView=getString(R.string.observer_callback_scroll_view_308);
                }
                else
                {
                    scrollView=getString(R.string.observer_callback_scroll_view_309);
                }
                this.binding.receiverKindText.setText(scrollView);

            }
        }
        if (request != null) {
            // Everything inside applies only to rub requests. It needs the view model lists that
            // the lookup count in onViewCreated waits for, because an empty list keeps its row
            // hidden rather than failing.
            if (request.isRubRur()) {
                this.binding.rubNoteText.setText(getString(R.string.swift_input_321));

                // The pay-as row is shown only when F26t is non-null and the view model offers at
                // least one option. The option is matched on its char id and displayed through its
                // toString, so no match leaves the row visible but blank.
                str3 = request.getF26t();
                if (str3 != null) {
                    ServiceInternationalSubmitViewModel property = getViewModel();

                    final List<SwiftPayAs> mPayAsOptionsArr = property.getMPayAsOptionsArr();

                    if (!mPayAsOptionsArr.isEmpty()) {
                        LinearLayout payAsParent = this.binding.payAsLayout;

                        payAsParent.getClass();
                        ExtensionsKt.makeVisible(payAsParent);


                        Iterator<SwiftPayAs> iterator2 = getViewModel().getMPayAsOptionsArr().iterator();

                        while (true) {
                            if (!iterator2.hasNext()) {
                                transactionType = null;
                                break;
                            }

                            Object obj4 = iterator2.next();
                            if (Intrinsics.areEqual(((SwiftPayAs) obj4).getCharId(), str3)) {
                                transactionType = obj4;
                                break;
                            }
                        }


                        TextView mPayAs = this.binding.payAsText;

                        mPayAs.setText((transactionType != null)
                                ? transactionType.toString() : null);
                    }
                }
                // Matches rubvo against the view model's transaction type list by id; as with
                // pay-as, a visible row with null text means the list was loaded but held no
                // matching id.
                String rubVO = request.getRubvo();

                if (rubVO != null) {
                    ServiceInternationalSubmitViewModel rubVo = getViewModel();

                    final List<SwiftRub> mRubVoArr = rubVo.getMTransactionTypesArr();

                    if (!mRubVoArr.isEmpty()) {
                        LinearLayout linearLayout4 = this.binding.transactionTypeLayout;

                        linearLayout4.getClass();
                        ExtensionsKt.makeVisible(linearLayout4);

                        Iterator<SwiftRub> iterator3 = getViewModel().getMTransactionTypesArr().iterator();

                        while (true) {
                            if (!iterator3.hasNext()) {
                                transactionType = null;
                                break;
                            }
                            Object obj5 = iterator3.next();
                            if (Intrinsics.areEqual(((SwiftRub) obj5).getId(), rubVO)) {
                                transactionType = obj5;
                                break;
                            }
                        }
                        SwiftRub mRuvo = (SwiftRub) transactionType;

                        this.binding.transactionTypeText.setText((mRuvo != null)
                                ? mRuvo.toString() : null);
                    }

                }

                // The KBK, OKTMO, INN and KPP rows each follow the same rule: the row is revealed
                // only when its value is non-null, and an empty string still reveals it with blank
                // text.
                String kbk = request.getKbk();

                if (kbk != null) {
                    LinearLayout linearLayout5 = this.binding.kbkLayout;

                    linearLayout5.getClass();
                    ExtensionsKt.makeVisible(linearLayout5);

                    this.binding.kbkText.setText(kbk);

                }

                String oktmo = request.getOktmo();

                if (oktmo != null) {
                    LinearLayout linearLayout6 = this.binding.oktmoLayout;

                    linearLayout6.getClass();
                    ExtensionsKt.makeVisible(linearLayout6);

                    this.binding.oktmoText.setText(oktmo);

                }

                String inn = request.getInn();

                if (inn != null) {
                    LinearLayout linearLayout7 = this.binding.innLayout;

                    linearLayout7.getClass();
                    ExtensionsKt.makeVisible(linearLayout7);

                    FragmentTransferSubmitBinding binding40 = this.binding;
                    binding40.innText.setText(inn);
                }

                String kpp = request.getKpp();

                if (kpp != null) {
                    LinearLayout linearLayout8 = this.binding.kppLayout;

                    linearLayout8.getClass();
                    ExtensionsKt.makeVisible(linearLayout8);

                    this.binding.kppText.setText(kpp);
                }

                // Repeats the rubvo lookup against getMTransferTypes and writes the same
                // transactionTypeLayout and transactionTypeText. Because it runs after the lookup
                // above, whenever this list is non-empty its result, including null on a miss, is
                // what stays on screen.
                String rubVO2 = request.getRubvo();

                if (rubVO2 != null) {
                    ServiceInternationalSubmitViewModel viewModel = getViewModel();

                    final List<SwiftRub> mTransferTypes = viewModel.getMTransferTypes();

                    if (!mTransferTypes.isEmpty()) {
                        LinearLayout linearLayout9 = this.binding.transactionTypeLayout;

                        linearLayout9.getClass();
                        ExtensionsKt.makeVisible(linearLayout9);

                        Iterator<SwiftRub> iterator4 = getViewModel().getMTransferTypes().iterator();

                        while (true) {
                            if (!iterator4.hasNext()) {
                                transactionType = null;
                                break;
                            }
                            Object obj6 = iterator4.next();
                            if (Intrinsics.areEqual(((SwiftRub) obj6).getId(), rubVO2)) {
                                transactionType = obj6;
                                break;
                            }
                        }
                        SwiftRub mRuvo = (SwiftRub) transactionType;

                        this.binding.transactionTypeText.setText((mRuvo != null)
                                ? mRuvo.toString() : null);
                    }
                }
            }
        }

        // The full address row is always shown and joins country, city and address with ", ",
        // unlike the upper-cased country and address row above, which uses a placeholder.
        FragmentTransferSubmitBinding binding31 = this.binding;

        LinearLayout layoutReceiverAddress = binding31.receiverAddressLayout;
        layoutReceiverAddress.getClass();
        ExtensionsKt.makeVisible(layoutReceiverAddress);
        FragmentTransferSubmitBinding binding32 = this.binding;

        String str5 = (request != null) ? request.getReceiverCountry() : null;
        String receiverCity = (request != null) ? request.getReceiverCity() : null;
        String receiverAddress = (request != null) ? request.getReceiverAddress() : null;
        binding32.receiverFullAddressText.setText(
                UiUtils.join(str5, ", ", receiverCity, ", ", receiverAddress)
        );
        String receiverZipCode;
        if (request != null) receiverZipCode = request.getReceiverZipCode();
        else receiverZipCode = null;
        // Both branches set the zip code layout's visibility explicitly: it is visible for a
        // non-empty code and gone for a null or empty one, so the row never keeps a stale state.
        if (receiverZipCode != null && receiverZipCode.length() != 0) {
            LinearLayout reReceiverZipCodeParent = this.binding.receiverZipCodeLayout;

            reReceiverZipCodeParent.getClass();
            ExtensionsKt.makeVisible(reReceiverZipCodeParent);

            this.binding.receiverZipCodeText.setText(
                    (request != null) ? request.getReceiverZipCode() : null
            );
        } else {
            LinearLayout linearLayout11 = this.binding.receiverZipCodeLayout;
            linearLayout11.getClass();
            ExtensionsKt.makeGone(linearLayout11);
        }

        // The PIN listener and submit click handler are attached only at the end of this method,
        // so submitting is not wired by this class until every row has been filled.
        setPinCodeListener(new ActionHandler(this, 1));

        FragmentTransferSubmitBinding binding36 = this.binding;

        binding36.submitButton.setOnClickListener(new ClickHandler2(this,12));
    }

    /**
     * Only stores the arguments and prepares the view model delegate; no view or view model work
     * happens until the fragment's lifecycle callbacks run.
     */
    public FragmentInternationalTransferSubmit(InternationalTransferRequest request, ArrayList reasons, ArrayList purposes, String serviceTag, boolean isSaved, Template template) {
        // The same layout resource id is inflated in onCreateView, so the two must stay in step if
        // the layout changes.
        super(R.layout.fragment_international_transfer_submit);
        this.request = request;
        this.reasons = reasons;
        this.purposes = purposes;
        this.serviceTag = serviceTag;
        this.isSaved = isSaved;
        this.template = template;

        // The owner producer is wrapped twice, and the result is passed to a lazy with
        // LazyThreadSafetyMode.NONE, which uses no locking and so expects access from a single
        // thread, here the main thread.
        OwnerGetter function01 = new OwnerGetter(this,13);
        OwnerGetter function02 = new OwnerGetter(function01, 14);

        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;

        Lazy lazy = LazyKt.lazy(lazyThreadSafetyMode, function02);

        // The view model class is identified by a KClass obtained through Reflection, and it must
        // match the cast made in getViewModel.
        KClass kclass = Reflection.getOrCreateKotlinClass(ServiceInternationalSubmitViewModel.class);

        LazyGetter function0 = new LazyGetter(lazy,14);
        LazyGetter function03 = new LazyGetter(lazy, 15);

        // Both the store producer and the factory read the same lazy owner, so the view model and
        // its store resolve against one owner.
        viewModel$delegate = new ViewModelLazy(
                kclass,
                function0,
                new FragmentViewModelFactory(this, lazy, 20),
                function03
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The getClass() call throws NullPointerException when inflater is null, failing fast
        // before inflation.
        inflater.getClass();

        DataBinderMapperImpl defaultComponent = DataBinderHolder.BINDER_MAPPER;

        // attachToRoot is false because the fragment framework adds the returned root view itself;
        // the binding is stored in the field for populateViews and onViewCreated.
        this.binding = (FragmentTransferSubmitBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_international_transfer_submit,
                container,
                false,
                null
        );

        FragmentTransferSubmitBinding binding2 = this.binding;
        binding2.getClass();

        View view = binding2.root;
        view.getClass();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The host activity is cast to NavBarHost, so hosting this fragment in an activity that
        // does not implement it throws ClassCastException. The nav bar is hidden on every resume,
        // not only on the first.
        FragmentActivity requireActivity = requireActivity();
        requireActivity.getClass();
        ((NavBarHost) requireActivity).showNavBar(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        setUseBlackStatusBarIcons(true);
        // Service type "4" matches the id populateViews uses for the action bar title, and
        // "mswift" is the template name passed to the base class.
        setMServiceType("4");
        setMTemplateName("mswift");

        InternationalTransferRequest request = this.request;

        // Number of lookups that must finish before the views are filled
        int countNumber = 0;
        // A rub request starts at 3, and each non-empty f77b_ae, SwiftF77B_CN or swpurpcd adds 1.
        // For example, a rub request with only f77b_ae set gives 4, and a non-rub request with
        // nothing set gives 0.
        if (request != null && request.isRubRur()) countNumber = 3;
        setMLoadNumber(countNumber);

        if (!TextUtils.isEmpty((request == null) ? null : request.getF77b_ae())) {
            countNumber = getMLoadNumber() + 1;
            setMLoadNumber(countNumber);
        }

        if (!TextUtils.isEmpty((request == null) ? null : request.getSwiftF77B_CN())) {
            countNumber = getMLoadNumber() + 1;
            setMLoadNumber(countNumber);
        }

        if (!TextUtils.isEmpty((request == null) ? null : request.getSwpurpcd())) {
            countNumber = getMLoadNumber() + 1;
            setMLoadNumber(countNumber);
        }

        String mTitle = null;

        // The history name for the service type is tried first, then the plain service name, then
        // an empty string, so setMTitle never receives null.
        mTitle = getXMap().getServiceHistName(
                getMServiceType(),
                getXLocaleHelper().getLocaleLanguage(requireContext())
        );

        if (mTitle == null) {
            XMap xMap = getXMap();
            Context requireContext = requireContext();
            requireContext.getClass();

            mTitle = xMap.getServiceName(requireContext, getMServiceType());
            if (mTitle == null) mTitle = "";
        }
        setMTitle(mTitle);
        // These observers are registered before any load is launched, so a load that finishes
        // quickly still reaches them; both are bound to the view lifecycle owner.
        getViewModel().isLoading().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(
                        new ObserverCallback(this, 0),
                        19
                )
        );
        getMLoadCount().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new ObserverCallback(this, 1), 19)
        );

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getClass();

        // These three loads start for every request, independently of the count above; each launch
        // uses the view's lifecycle scope, so it is cancelled when the view is destroyed.
        ResultKt.launch(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                null,
                new LoadSuspendFunction(this, null, 2),
                3
        );

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        lifecycleOwner2.getClass();

        ResultKt.launch(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2),
                null,
                new LoadSuspendFunction(this, null, 5),
                3
        );

        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        lifecycleOwner3.getClass();

        ResultKt.launch(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3),
                null,
                new LoadSuspendFunction(this, null, 4),
                3
        );

        // Each of these conditional loads is gated by the same non-empty test that added 1 to the
        // load number above, keeping launches and count in step.
        if (!TextUtils.isEmpty((request == null) ? null : request.getF77b_ae())) {
            LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
            lifecycleOwner1.getClass();

            ResultKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(lifecycleOwner1),
                    null,
                    new LoadSuspendFunction(this, null, 0),
                    3
            );
        }

        if (!TextUtils.isEmpty((request == null) ? null : request.getSwiftF77B_CN())) {
            LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
            lifecycleOwner1.getClass();

            ResultKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(lifecycleOwner1),
                    null,
                    new LoadSuspendFunction(this, null, 1),
                    3
            );
        }

        if (!TextUtils.isEmpty((request == null) ? null : request.getSwpurpcd())) {
            FragmentTransferSubmitBinding binding2 = this.binding;
            binding2.getClass();
            LinearLayout purposeParent = binding2.transferSphereLayout;

            purposeParent.getClass();
            // Hides the transfer sphere row whenever swpurpcd is present; populateViews fills that
            // row only in the opposite case.
            ExtensionsKt.makeGone(purposeParent);

            LifecycleOwner r1= this.getViewLifecycleOwner();
            r1.getClass();

            ResultKt.launch(LifecycleOwnerKt.getLifecycleScope(r1), null,  new LoadSuspendFunction(this, null, 3), 3);
        }

        // With nothing pending, the loading flag is cleared and the screen is filled at once;
        // otherwise populateViews is not called from this method.
        if(getMLoadNumber() == 0) {
            ServiceInternationalSubmitViewModel viewModel = getViewModel();
            viewModel.isLoading().setValue(Boolean.valueOf(false));
            populateViews();
        }


            // The transfer result observer is registered last, on the view lifecycle owner, so it
            // is removed along with the view.
            getViewModel().getTransferResult().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(
                        new ObserverCallback(this, 3),
                        19
                )
        );
    }
}

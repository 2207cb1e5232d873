/*
 * Lets the user adjust a loan proposal's amount and term with paired sliders and text fields, pick
 * a first maturity day from 1 to 25, tick two consents, and submit. setProposal must run before
 * the view is created, because initViews derives every range, label and default from mProposal:
 * amounts are kept in whole thousands and terms in months. Slider drags and typed edits are each
 * debounced through their own XTimer, and the delayed step writes the value into the opposite
 * control, clamping typed values to the range. Submitting sends a LoanProposalApplyRequest to the
 * view model, and after a fixed delay an InfoActivity waiting page opens; its result returns the
 * user to the dashboard.
 */
package am.ardshin.mobile.modern.ui.fragment.services.credit;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.getcredit.LoanProposalApplyRequest;
import am.ardshin.mobile.modern.data.model.getcredit.PreProposal;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.activity.InfoActivity;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.vm.service.credit.ServiceCreditProposalSetViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.litao.slider.NiftySlider;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import unnamed.AppDialog;
import unnamed.CallbackAdapter2;
import unnamed.CreditProposalCallback;
import unnamed.CreditProposalSetCompanion;
import unnamed.CreditProposalSliderListener;
import unnamed.CreditProposalValueCallback;
import unnamed.DialogBuilder;
import unnamed.FragmentServiceCreditProposalSetBinding;
import unnamed.FragmentServiceSupplier;
import unnamed.FragmentViewModelFactoryLookup;
import unnamed.FunctionObserver;
import kotlin.text.StringsKt;
import unnamed.LoadingDialogHost;
import kotlin.math.MathKt;
import unnamed.MiscUtils;
import unnamed.NavBarHost;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ServiceClickDispatcher;
import unnamed.SliderBase;
import unnamed.StoreProvider;
import unnamed.TextTypeAdapter;
import unnamed.TextHelper;
import unnamed.UnitValue;

public final class FragmentServiceCreditProposalSet extends Hilt_FragmentServiceCreditProposalSet {

    public static final CreditProposalSetCompanion Companion = new CreditProposalSetCompanion();

    /**
     * Assigned in onCreateView; getBinding throws NullPointerException if it is read before then.
     */
    private FragmentServiceCreditProposalSetBinding _binding;

    /**
     * Resolves the view model on the first getMViewModel call, not when the fragment is
     * constructed.
     */
    private final Lazy mViewModelDelegate;

    /**
     * Supplied by setProposal. When it is null, every value derived from it falls back to null,
     * zero or a default string.
     */
    private PreProposal mProposal;

    private String mRefNum = "";
    /**
     * Whole currency units, always multiples of 1000 after initViews, because the amount slider
     * counts thousands.
     */
    private float minAmount;
    private float maxAmount;
    private float currentAmount;
    /**
     * Month bounds. currentMonth starts at the proposal's maximum period, so the longest term is
     * preselected.
     */
    private int minMonth;
    private int maxMonth;
    private int currentMonth;
    /**
     * Id of the chosen first maturity day. It defaults to "25" in initViews and is sent as
     * firstMatday on submit.
     */
    private String mFirstMatDate;

    /**
     * The adapter is built once in initData, and a new dialog is built over it on each open, so
     * the chosen day stays highlighted.
     */
    private AppDialog mDialogMatDate;
    private TextTypeAdapter mAdapterMatDate;
    /**
     * While this is true, both text-change handlers return early without scheduling an apply step.
     */
    private boolean mDoNotChange;
    private final int mApplicationKindMaxCalls = 1;
    private String mAmountSuffix = "";
    /**
     * Copied from setProposal into the request's refnum and bpmappid fields.
     */
    private String mLoanRefNum = "";
    private String mBpmappid = "";

    /**
     * One pending debounce per control. A new event cancels the previous Timer before scheduling,
     * so only the latest value is applied: 100 ms for sliders and 2000 ms for typed text.
     */
    private XTimer amountSliderTimer;
    private XTimer termSliderTimer;
    private XTimer amountTimer;
    private XTimer monthTimer;

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. It is launched only from openWaitingPage.
     */
    private final ActivityResultLauncher showWaitingPage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CreditProposalCallback(this, 1));

    public FragmentServiceCreditProposalSet() {
        // Passes this screen's layout id, the same id that onCreateView inflates, to the
        // superclass.
        super(R.layout.fragment_service_credit_proposal_set, false, 2, null);
        
        FragmentServiceSupplier supplier = new FragmentServiceSupplier(this, 9);
        FragmentServiceSupplier ownerSupplier = new FragmentServiceSupplier(supplier, 10);
        // With NONE, the owner is resolved on first access without locking, so the view model must
        // be reached only from the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceCreditProposalSetViewModel.class);
        StoreProvider storeProvider = new StoreProvider(ownerLazy, 10);
        StoreProvider extrasProvider = new StoreProvider(ownerLazy, 11);
        FragmentViewModelFactoryLookup factoryLookup = new FragmentViewModelFactoryLookup(this, ownerLazy, 3);
        // The view model store, factory and creation extras all come from the same lazily resolved
        // owner.
        mViewModelDelegate = new ViewModelLazy(viewModelClass, storeProvider, factoryLookup, extrasProvider);
    }

    private FragmentServiceCreditProposalSetBinding getBinding() {
        return Objects.requireNonNull(_binding);
    }

    private void enableSubmitButton() {
        // Submit is allowed only while both consents are checked. Each consent's change callback
        // re-evaluates this, so the button always follows the latest pair of states.
        boolean enabled = getBinding().firstConsent.checkBox.isChecked()
                && getBinding().secondConsent.checkBox.isChecked();

        getBinding().submitButton.setEnabled(enabled);
    }

    /**
     * Shows the loading dialog, collects the current inputs and proposal fields into a request,
     * passes it to the view model, and then starts a fixed 5000 ms timer.
     */
    private void getLoanProduct() {

        LoadingDialogHost progressDialog = (LoadingDialogHost) requireActivity();
        progressDialog.show(true, getString(R.string.init_views_199));

        LoanProposalApplyRequest request = new LoanProposalApplyRequest(
                null, null, null, null, null
                , null, null, null, null, null, null, null, 4095, null);
        request.setClientId(App.mPreferenceManager.getClientId());
        // Applies any typed edit still inside its 2000 ms debounce, so both fields are rounded and
        // clamped before they are read.
        applyAmountInput(this);
        applyTermInput(this);
        String amountText = getBinding().amountInput.getText();
        // The amount is taken from the text field, not from currentAmount. Null text sends a null
        // amount.
        request.setAmount(amountText != null ? ExtensionsKt.toCleanAmount(amountText) : null);
        request.setCurrency(mProposal != null ? mProposal.getCurrency() : null);
        request.setFirstMatday(mFirstMatDate);
        request.setKind(mProposal != null ? mProposal.getKind() : null);
        // The period is likewise the raw term field text, not currentMonth.
        request.setPeriod(getBinding().termInput.getText());
        request.setPeriod_kind(mProposal != null ? mProposal.getPeriod_kind() : null);
        request.setProduct_condition_id(mProposal != null ? mProposal.getProduct_condition_id() : null);
        request.setProposals_id(mProposal != null ? mProposal.getProposals_id() : null);
        request.setRate(mProposal != null ? mProposal.getRate() : null);
        request.setBpmappid(mBpmappid);
        request.setRefnum(mLoanRefNum);

        getMViewModel().setLoanProposalApply(request);

        XTimer xTimer = new XTimer();
        // The waiting page follows this fixed delay rather than any response observed in this
        // class.
        xTimer.run(5000L, new CreditProposalCallback(this, 2));
    }

    // Hides the loading dialog and opens the waiting page once the request delay has passed.
    public static void onLoanProposalTimer(FragmentServiceCreditProposalSet set) {
        // The timer can fire after the view is destroyed or the fragment is detached, when
        // requireActivity would throw. Any other failure in hiding the dialog or opening the page
        // is swallowed.
        if (set.getView() != null && set.isAdded()) {
            try {
                LoadingDialogHost progressDialog = (LoadingDialogHost) set.requireActivity();
                progressDialog.show(false, set.getString(R.string.init_views_199));
                set.openWaitingPage();
            } catch (Exception e) {
            }
        }
    }

    private ServiceCreditProposalSetViewModel getMViewModel() {
        return (ServiceCreditProposalSetViewModel) mViewModelDelegate.getValue();
    }

    private void initData() {
        // initData runs after initViews, so this false value reaches the loading observer already
        // registered there and hides the dialog.
        getMViewModel().isLoading().setValue(false);
        ArrayList<TextTypeModel> dates = new ArrayList<>();
        // Builds 25 entries whose id and text are both the day number, "1" to "25".
        for (int i = 1; i < 26; i++) {
            TextTypeModel typeModel = new TextTypeModel();
            typeModel.setId(String.valueOf(i));
            typeModel.setText(String.valueOf(i));
            dates.add(typeModel);
        }
        mAdapterMatDate = new TextTypeAdapter(Objects.requireNonNull(requireContext()), dates, true);
        // Index 24 is day "25", matching the default that initViews puts in the selector and in
        // mFirstMatDate.
        mAdapterMatDate.setSelectedPosition(dates.size() - 1);
        if (mAdapterMatDate != null) {
            mAdapterMatDate.listener = new CreditProposalCallback(this, 0);
        }
    }

    public static void onMatDateSelected(FragmentServiceCreditProposalSet set, TextTypeModel model) {
        // Shows the day, closes the dialog if it exists, and stores the id that getLoanProduct
        // sends.
        set.getBinding().matDateSelector.setText(model.getText());
        AppDialog dialog = set.mDialogMatDate;
        if (dialog != null) {
            dialog.dismiss();
        }
        set.mFirstMatDate = model.getId();
    }

    private void initViews() {

        // Mirrors the view model's isLoading into the activity's loading dialog for the lifetime
        // of the view.
        getMViewModel().isLoading().observe(
                getViewLifecycleOwner(), new FunctionObserver(new CallbackAdapter2(this, 15), 8));

        // Uses the proposal name as the title, or a fixed string when the proposal or its name is
        // null.
        String title = mProposal != null ? mProposal.getName() : null;
        if (title == null) {
            title = getString(R.string.service_name_13_4d6);
        }
        getBinding().actionBar.setActionBarText(title);
        getBinding().actionBar.setOnBackPressedListener(new CreditProposalCallback(this, 5));

        // Both sliders take the track, thumb and halo tint from the theme's "primary" colour.
        SliderBase amountTrack = getBinding().amountSlider;
        DTM amountDtm = DTM.INSTANCE;
        ColorStateList amountTrackColor = ColorStateList.valueOf(amountDtm.getColor(requireContext(), "primary"));
        amountTrack.setTrackTintList(amountTrackColor);
        SliderBase amountThumb = getBinding().amountSlider;
        ColorStateList amountThumbColor = ColorStateList.valueOf(amountDtm.getColor(requireContext(), "primary"));
        amountThumb.setThumbTintList(amountThumbColor);
        SliderBase amountHalo = getBinding().amountSlider;
        ColorStateList amountHaloColor = ColorStateList.valueOf(amountDtm.getColor(requireContext(), "primary"));
        amountHalo.setHaloTintList(amountHaloColor);

        SliderBase durationTrack = getBinding().termSlider;
        DTM durationDtm = DTM.INSTANCE;
        ColorStateList durationTrackColor = ColorStateList.valueOf(durationDtm.getColor(requireContext(), "primary"));
        durationTrack.setTrackTintList(durationTrackColor);
        SliderBase durationThumb = getBinding().termSlider;
        ColorStateList durationThumbColor = ColorStateList.valueOf(durationDtm.getColor(requireContext(), "primary"));
        durationThumb.setThumbTintList(durationThumbColor);
        SliderBase durationHalo = getBinding().termSlider;
        ColorStateList durationHaloColor = ColorStateList.valueOf(durationDtm.getColor(requireContext(), "primary"));
        durationHalo.setHaloTintList(durationHaloColor);

        // Shows the rate followed by " %".
        TextHelper.setJoinedText(mProposal != null ? mProposal.getRate() : null, " %", "", getBinding().rateText);
        getBinding().matDateSelector.setText("25");
        mFirstMatDate = "25";

        getBinding().matDateSelector.setOnBodyClickListener(new CreditProposalCallback(this, 6));
        getBinding().firstConsent.setChangeListener(new CreditProposalCallback(this, 7));
        getBinding().secondConsent.setChangeListener(new CreditProposalCallback(this, 8));

        // Amounts are rounded to whole thousands inside the proposal's range; the slider works in
        // thousands.
        Float parsedMinAmount = mProposal != null && mProposal.getProviding_amount_min() != null ? StringsKt.toFloatOrNull(mProposal.getProviding_amount_min()) : null;
        minAmount = parsedMinAmount != null ? parsedMinAmount : 0.0f;
        // Example: a minimum of "150750.5" gives 150.7505, rounded up to 151, so 151000. Missing or
        // unparsable bounds become 0.
        minAmount = (int) Math.ceil(minAmount / 1000) * 1000.0f;
        Float parsedMaxAmount = mProposal != null && mProposal.getProviding_amount_max() != null ? StringsKt.toFloatOrNull(mProposal.getProviding_amount_max()) : null;
        maxAmount = parsedMaxAmount != null ? parsedMaxAmount : 0.0f;
        maxAmount = (int) (maxAmount / 1000) * 1000.0f;
        // The largest allowed amount is preselected.
        currentAmount = maxAmount;

        // With a single allowed amount, and also when both bounds are missing (0 == 0), the slider
        // and its range labels are hidden and only the text field remains.
        if (minAmount == maxAmount) {

            ExtensionsKt.makeGone(getBinding().amountSlider);
            ExtensionsKt.makeGone(getBinding().amountRangeLayout);
        } else {
            // The range labels show the proposal's raw strings with thousands separators and the
            // currency symbol, not the rounded minAmount and maxAmount.
            TextHelper.setJoinedText(CommaSeparatedText.INSTANCE.getDecimalFormattedString(mProposal != null ? mProposal.getProviding_amount_min() : null), " "
                    , getXMap().getCurrencySymbol(this.requireContext(), mProposal != null ? mProposal.getCurrency() : null), getBinding().amountMinText);
            TextHelper.setJoinedText(CommaSeparatedText.INSTANCE.getDecimalFormattedString(mProposal != null ? mProposal.getProviding_amount_max() : null), " "
                    , getXMap().getCurrencySymbol(this.requireContext(), mProposal != null ? mProposal.getCurrency() : null), getBinding().amountMaxText);

            // The slider runs in thousands; for example, a range of 150000 to 500000 becomes 150
            // to 500.
            getBinding().amountSlider.setValueFrom(minAmount / 1000);
            getBinding().amountSlider.setValueTo(maxAmount / 1000);
        }

        mAmountSuffix = getXMap().getCurrencySymbol(this.requireContext(), mProposal != null ? mProposal.getCurrency() : null);
        getBinding().amountInput.setText(String.valueOf((int) currentAmount));
        getBinding().amountInput.setIcon(getXMap().getCurrencySymbol(this.requireContext(), mProposal != null ? mProposal.getCurrency() : null));
        getBinding().amountInput.setChangeListener(new CreditProposalCallback(this, 9));
        // The amount slider gets a value and a listener only when it is visible, so
        // applyAmountInput makes the same check before moving it.
        if (minAmount != maxAmount) {
            SliderBase.setValueOf(getBinding().amountSlider, currentAmount / 1000);
            getBinding().amountSlider.changeListeners.add(new CreditProposalSliderListener(this, 0));
        }

        Integer parsedMinMonth = mProposal != null && mProposal.getPeriod_count_min() != null ? StringsKt.toIntOrNull(mProposal.getPeriod_count_min()) : null;
        minMonth = parsedMinMonth != null ? parsedMinMonth : 0;
        Integer parsedMaxMonth = mProposal != null && mProposal.getPeriod_count_max() != null ? StringsKt.toIntOrNull(mProposal.getPeriod_count_max()) : null;
        maxMonth = parsedMaxMonth != null ? parsedMaxMonth : 0;
        // Parsed from the maximum period, not the minimum, so the default term equals maxMonth.
        Integer parsedCurrentMonth = mProposal != null && mProposal.getPeriod_count_max() != null ? StringsKt.toIntOrNull(mProposal.getPeriod_count_max()) : null;
        currentMonth = parsedCurrentMonth != null ? parsedCurrentMonth : 0;

        // With equal month bounds, including both missing, the term slider and its labels are
        // hidden.
        if (minMonth == maxMonth) {
            ExtensionsKt.makeGone(getBinding().termSlider);
            ExtensionsKt.makeGone(getBinding().termRangeLayout);
        } else {
            TextHelper.setJoinedText(mProposal != null ? mProposal.getPeriod_count_min() : null, " "
                    , getString(R.string.m_view_model_3de), getBinding().termMinText);
            TextHelper.setJoinedText(mProposal != null ? mProposal.getPeriod_count_max() : null, " "
                    , getString(R.string.m_view_model_3de), getBinding().termMaxText);
            getBinding().termSlider.setValueFrom(minMonth);
            getBinding().termSlider.setValueTo(maxMonth);
        }

        getBinding().termInput.setText(String.valueOf(currentMonth));
        getBinding().termInput.setChangeListener(new CreditProposalCallback(this, 10));
        // Unlike the amount slider, the term slider is always given a value and a listener, even
        // when it is hidden.
        getBinding().termSlider.setValue(currentMonth, true);
        getBinding().termSlider.changeListeners.add(new CreditProposalSliderListener(this, 1));

        getBinding().submitButton.setOnClickListener(new ServiceClickDispatcher(this, 4));
    }

    /**
     * Only drags reported as fromUser are debounced. Programmatic setValue calls from the apply
     * methods pass through here without scheduling anything, so the slider and the field do not
     * feed each other in a loop.
     */
    public static UnitValue onAmountSliderChanged(FragmentServiceCreditProposalSet set, NiftySlider slider, int value,
            boolean fromUser) {
        if (fromUser) {
            XTimer previousTimer = set.amountSliderTimer;
            if (previousTimer != null) {
                Timer timer = previousTimer.getTimer();
                if (timer != null) {
                    timer.cancel();
                }
            }
            set.amountSliderTimer = new XTimer();
            set.amountSliderTimer.run(100L, new CreditProposalValueCallback(set, value, 1));
        }
        return UnitValue.INSTANCE;
    }

    public static void applyAmountSliderValue(FragmentServiceCreditProposalSet set, int value) {
        // Converts slider thousands back to units; for example, 152 becomes 152000, written to the
        // field as a whole number.
        set.currentAmount = value * 1000;
        set.getBinding().amountInput.setText(String.valueOf((int) set.currentAmount));
    }

    /**
     * Waits 2000 ms after the last keystroke before validating, so partial input such as "1" on
     * the way to "12" is not clamped.
     */
    public static void onTermInputChanged(FragmentServiceCreditProposalSet set) {
        if (set.mDoNotChange) {
            return;
        }
        XTimer previousTimer = set.monthTimer;
        if (previousTimer != null) {
            Timer timer = previousTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        set.monthTimer = new XTimer();
        set.monthTimer.run(2000L, new CreditProposalCallback(set, 3));
    }

    // Applies the typed term, clamped to the allowed range.
    public static void applyTermInput(FragmentServiceCreditProposalSet set) {
        // Commas are stripped before parsing. Empty or unparsable text leaves 0, which is then
        // raised to minMonth.
        int month = 0;
        try {
            String text = set.getBinding().termInput.getText();
            if (text != null) {
                month = Integer.parseInt(StringsKt.replace(text, ",", "", false));
            }
        } catch (Exception e) {
        }
        try {
            int limit = set.minMonth;
            // Example with a range of 6 to 60: "3" becomes 6 and "72" becomes 60, and the field is
            // rewritten and refreshed; "24" is kept as it is.
            if (month < limit) {
                set.getBinding().termInput.setText(String.valueOf(limit));
                set.getBinding().termInput.getEditText().setSelection(set.getBinding().termInput.getEditText().length());
                month = limit;
            } else {
                limit = set.maxMonth;
                if (month > limit) {
                    set.getBinding().termInput.setText(String.valueOf(limit));
                    set.getBinding().termInput.getEditText().setSelection(set.getBinding().termInput.getEditText().length());
                    month = limit;
                }
            }
            set.currentMonth = month;
            // Moves the slider to match; this programmatic move is not fromUser, so it does not
            // schedule another update.
            set.getBinding().termSlider.setValue(month, true);
        } catch (Exception e) {
            Log.e("Error", "e", e);
        }
    }

    /**
     * Same 100 ms debounce as the amount slider, but the slider's value is already in months, so
     * it is applied unscaled.
     */
    public static UnitValue onTermSliderChanged(FragmentServiceCreditProposalSet set, NiftySlider slider, int value,
            boolean fromUser) {
        if (fromUser) {
            XTimer previousTimer = set.termSliderTimer;
            if (previousTimer != null) {
                Timer timer = previousTimer.getTimer();
                if (timer != null) {
                    timer.cancel();
                }
            }
            set.termSliderTimer = new XTimer();
            set.termSliderTimer.run(100L, new CreditProposalValueCallback(set, value, 0));
        }
        return UnitValue.INSTANCE;
    }

    public static void applyTermSliderValue(FragmentServiceCreditProposalSet set, int currentMonth) {
        // Slider values stay within the bounds set in initViews, so no clamping is done here.
        set.currentMonth = currentMonth;
        set.getBinding().termInput.setText(String.valueOf(set.currentMonth));
    }

    public static void onSubmitClicked(FragmentServiceCreditProposalSet set, View view) {
        // Consents are enforced only through the button's enabled state; no further checks are
        // made here.
        set.getLoanProduct();
    }

    public static UnitValue onLoadingChanged(FragmentServiceCreditProposalSet set, Boolean loading) {
        // Observer body for isLoading: true shows the activity's dialog and false hides it, always
        // with the same message.
        LoadingDialogHost progressDialog = (LoadingDialogHost) set.requireActivity();
        progressDialog.show(loading, set.getString(R.string.init_views_199));
        return UnitValue.INSTANCE;
    }

    public static void navigateBack(FragmentServiceCreditProposalSet set) {
        // Routes the action bar's back arrow through the activity's back dispatcher, so it behaves
        // like the system back button.
        set.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public static void showMatDateDialog(FragmentServiceCreditProposalSet set) {
        // A new dialog is created on each open over the shared adapter, and the field keeps it so
        // that onMatDateSelected can dismiss it.
        set.mDialogMatDate = new DialogBuilder(Objects.requireNonNull(set.requireContext()), false)
                .create(set.mAdapterMatDate);
        set.mDialogMatDate.show();
    }

    /**
     * Both consent callbacks re-check the pair rather than tracking which box changed.
     */
    public static void onFirstConsentChanged(FragmentServiceCreditProposalSet set) {
        set.enableSubmitButton();
    }

    public static void onSecondConsentChanged(FragmentServiceCreditProposalSet set) {
        set.enableSubmitButton();
    }

    public static void onAmountInputChanged(FragmentServiceCreditProposalSet set) {
        // Same pattern as the term field: cancel the pending apply step and wait 2000 ms after the
        // last edit.
        if (set.mDoNotChange) {
            return;
        }
        XTimer previousTimer = set.amountTimer;
        if (previousTimer != null) {
            Timer timer = previousTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        set.amountTimer = new XTimer();
        set.amountTimer.run(2000L, new CreditProposalCallback(set, 4));
    }

    // Applies the typed amount rounded to thousands and clamped to the allowed range.
    public static void applyAmountInput(FragmentServiceCreditProposalSet set) {
        float amount = 0.0F;
        try {
            String text = set.getBinding().amountInput.getText();
            if (text != null) {
                // Commas are stripped before parsing. Unparsable text leaves 0, which is then
                // raised to minAmount.
                amount = Float.parseFloat(StringsKt.replace(text, ",", "", false));
            }
        } catch (Exception e) {
        }
        float thousands = amount / 1000.0F;
        try {
            // Skips everything when the value is infinite or NaN, since NaN fails this comparison
            // too.
            if (Math.abs(thousands) <= Float.MAX_VALUE) {
                // Rounds to the nearest thousand. Example with a range of 150000 to 500000:
                // "152,499" becomes 152000, "152,500" becomes 153000, and "600000" is clamped to
                // 500000.
                int rounded = MathKt.roundToInt(thousands) * 1000;
                // Compared in float, as the int product overflows for amounts of billions.
                float roundedValue = MathKt.roundToInt(thousands) * 1000.0F;
                float minAmount = set.minAmount;
                if (roundedValue < minAmount) {
                    rounded = (int) minAmount;
                    set.getBinding().amountInput.setText(String.valueOf(rounded));
                    set.getBinding().amountInput.moveCursorToEnd();
                } else {
                    float maxAmount = set.maxAmount;
                    if (roundedValue > maxAmount) {
                        rounded = (int) maxAmount;
                        set.getBinding().amountInput.setText(String.valueOf(rounded));
                        set.getBinding().amountInput.moveCursorToEnd();
                    }
                }
                set.getBinding().amountInput.setText(String.valueOf(rounded));
                set.getBinding().amountInput.moveCursorToEnd();
                set.currentAmount = rounded;
                if (set.minAmount != set.maxAmount) {
                    // Integer division returns to slider units; for example, 153000 becomes 153.
                    set.getBinding().amountSlider.setValue(rounded / 1000, true);
                }
            }
        } catch (Exception e) {
            Log.e("Error", "e", e);
        }
    }

    private void openWaitingPage() {
        // The extras give the info page its title, texts, button label and icon, and hide its back
        // button, so the user can only leave through the page's result.
        Intent intent = new Intent(requireActivity(), InfoActivity.class);
        intent.putExtra("actionTitle", getString(R.string.action_title_24a));
        intent.putExtra("titleText", getString(R.string.title_text_1d0));
        intent.putExtra("detailText", getString(R.string.detail_text_1d1));
        intent.putExtra("buttonText", getString(R.string.button_text_15d));
        intent.putExtra("icon", DTM.INSTANCE.getDrawableResource(requireContext(), "ic_no_account"));
        intent.putExtra("showBackButton", false);

        showWaitingPage.launch(intent);
    }

    public static void onWaitingPageResult(FragmentServiceCreditProposalSet set, ActivityResult result) {
        ((MainActivity) set.requireActivity()).clearFragmentStack();
        ((MainActivity) set.requireActivity()).goToDashboard();
    }

    /**
     * Must be called before onViewCreated, because initViews reads mProposal once. Later calls
     * change only what getLoanProduct sends.
     */
    public final void setProposal(PreProposal proposal, String refNum, String bpmappid) {
        mProposal = proposal;
        mLoanRefNum = refNum;
        mBpmappid = bpmappid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout id that the constructor passes to the superclass, and keeps the
        // binding for getBinding.
        _binding = (FragmentServiceCreditProposalSetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_credit_proposal_set, container, false, null);
        getXMessage().logNavigation("FragmentServiceCreditProposalSet");
        return getBinding().root;
    }

    @Override
    public void onResume() {
        // Hides the navigation bar on every resume, not just the first time, so returning from
        // another screen hides it again.
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // initViews must come first: it registers the loading observer that receives initData's
        // false value. The adapter built by initData is used only when the day dialog is opened.
        initViews();
        initData();
    }

    public static UnitValue onStateChanged(FragmentServiceCreditProposalSet set, Boolean loading) {
        return onLoadingChanged(set, loading);
    }
}

/*
 * Last step of a Visa Direct transfer: the receiver's name, city, address and (where the country has
 * them) state. The request filled by the earlier steps arrives through setParams; the names are checked
 * for Latin letters as they are typed; submit asks for the PIN (or, when a template is edited, saves the
 * template), then sends VisaDirectTransfer and shows the success page.
 */
package am.ardshin.mobile.modern.ui.fragment.services.visadirect;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferRequest;
import am.ardshin.mobile.modern.data.model.visadirect.VisaDirectTransferResponse;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.vm.service.visadirect.ServiceVisaDirectReceiverInfoBankViewModel;
import am.ardshin.mobile.modern.util.XTimer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.FragmentNavigator;
import unnamed.FragmentServiceVisaDirectReceiverInfoBinding;
import unnamed.LoadingDialogHost;
import unnamed.NavBarHost;

/**
 * The fragment keeps its working data in the view model: the request (mParams), two lists of
 * states kept in the same order, and the chosen state. onViewCreated gives the view model the
 * request and starts watching the states. When the states arrive, they are filtered by the
 * recipient country, and the saved state is selected again 100 ms later. On its own, 300 ms after
 * setup, the text fields are filled from the request. Every edit or state choice re-runs
 * enableSubmitButton, and submit copies the form back into the request before the template or PIN
 * path.
 */
public final class FragmentServiceVisaDirectReceiverInfo extends Hilt_FragmentServiceVisaDirectReceiverInfo {
    private FragmentServiceVisaDirectReceiverInfoBinding binding;
    private ServiceVisaDirectReceiverInfoBankViewModel viewModel;
    /** The request of the earlier steps, until onViewCreated hands it to the view model. */
    private VisaDirectTransferRequest params;
    /**
     * When true, onSubmit saves the template instead of asking for the PIN.
     */
    private boolean mIsTemplateEdit;
    /** The states the list offers; filterStates narrows it. */
    private final ArrayList<TextTypeModel> shownStates = new ArrayList<>();

    /**
     * Each static method below only forwards to the instance it is given, so lambdas can reach the
     * private methods through them.
     */
    public static void onStateSelected(FragmentServiceVisaDirectReceiverInfo info, TextTypeModel model) {
        info.selectState(model);
    }

    public static void restoreDataOnLoad(FragmentServiceVisaDirectReceiverInfo info) {
        info.restoreData();
    }

    public static void restoreBankSelection(FragmentServiceVisaDirectReceiverInfo info) {
        info.restoreState();
    }

    public static void submitPayment(FragmentServiceVisaDirectReceiverInfo info, String pinCode, String fingerprint) {
        info.makePayment(pinCode, fingerprint);
    }

    public static void showStatesDialog(FragmentServiceVisaDirectReceiverInfo info) {
        info.showStates();
    }

    public static void filterStates(FragmentServiceVisaDirectReceiverInfo info, String query) {
        info.filter(query);
    }

    /**
     * Back goes through the activity's dispatcher, so any registered back callbacks run just as
     * for the system back key.
     */
    public static void navigateBack(FragmentServiceVisaDirectReceiverInfo info) {
        info.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onFormChanged(FragmentServiceVisaDirectReceiverInfo info) {
        info.enableSubmitButton();
    }

    public static void updateFirstNameHint(FragmentServiceVisaDirectReceiverInfo info) {
        info.checkLatin(info.binding.firstNameInput);
    }

    public static void updateLastNameHint(FragmentServiceVisaDirectReceiverInfo info) {
        info.checkLatin(info.binding.lastNameInput);
    }

    public static void updateCityHint(FragmentServiceVisaDirectReceiverInfo info) {
        info.checkLatin(info.binding.cityInput);
    }

    public static void updateAddressHint(FragmentServiceVisaDirectReceiverInfo info) {
        info.checkLatin(info.binding.addressInput);
    }

    /**
     * This must be called before onViewCreated, which reads params once; a request set later never
     * reaches the view model.
     */
    public final void setParams(VisaDirectTransferRequest params) {
        this.params = params;
    }

    /**
     * This is read only when submit is pressed, so it may be set at any time before then.
     */
    public final void setIsTemplateEdit(boolean isTemplateEdit) {
        this.mIsTemplateEdit = isTemplateEdit;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentServiceVisaDirectReceiverInfoBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ServiceVisaDirectReceiverInfoBankViewModel.class);
        // A missing request is replaced by an empty one, so later calls to getMParams can read its
        // fields without a null check.
        viewModel.setMParams(params != null ? params : new VisaDirectTransferRequest());
        setMServiceType("56");
        setMTemplateName("mvisadirect");
        setMTitle(getXMap().getServiceName(requireContext(), getMServiceType()));
        initViews();
        viewModel.getStates().observe(getViewLifecycleOwner(), response -> onStatesLoaded((MobileServiceResponse) response));
    }

    private void initViews() {
        initFromTemplateMode(binding.actionBar, binding.submitButton);
        binding.actionBar.setActionBarText(getMTitle());
        binding.actionBar.setOnBackPressedListener(() -> navigateBack(this));
        binding.firstNameInput.setChangeListener(() -> updateFirstNameHint(this));
        binding.lastNameInput.setChangeListener(() -> updateLastNameHint(this));
        binding.cityInput.setChangeListener(() -> updateCityHint(this));
        binding.addressInput.setChangeListener(() -> updateAddressHint(this));
        binding.stateSelect.setOnBodyClickListener(() -> showStates());
        binding.submitButton.setOnClickListener(v -> onSubmit());
        // A null loading value counts as false and hides the progress dialog.
        viewModel.isLoading().observe(getViewLifecycleOwner(), loading ->
                ((LoadingDialogHost) requireActivity()).show(Boolean.TRUE.equals(loading), getString(R.string.msg_bottom_progress_default)));
        // The PIN screen's result (PIN and fingerprint) is routed to makePayment.
        setPinCodeListener((pinCode, fingerprint) -> submitPayment(this, pinCode, fingerprint));
        new XTimer().run(300, () -> restoreDataOnLoad(this));
    }

    private void onStatesLoaded(MobileServiceResponse response) {
        viewModel.isLoading().setValue(false);
        // stateList and statesTTM are cleared and refilled together, one TextTypeModel per Diction
        // with id set to its charid. The two lists therefore match by index and by id.
        viewModel.getStateList().clear();
        viewModel.getStatesTTM().clear();
        if (response != null && response.getDictions() != null) {
            for (Diction d : response.getDictions()) {
                // A state is kept when no recipient country is set, when it has no subsys, or when
                // its subsys equals the country. For example, with country "US", a state with
                // subsys "CA" is skipped.
                if (viewModel.getMParams().getRecipientCountry() != null && d.getSubsys() != null
                        && !d.getSubsys().equals(viewModel.getMParams().getRecipientCountry())) continue;
                viewModel.getStateList().add(d);
                TextTypeModel model = new TextTypeModel();
                model.setId(d.getCharid());
                model.setText(d.getMessage());
                viewModel.getStatesTTM().add(model);
            }
        }
        // A country without states has no state to choose.
        binding.stateSelect.setVisibility(viewModel.getStatesTTM().isEmpty() ? View.GONE : View.VISIBLE);
        // The saved state is selected again only after the list it must be matched in has been
        // filled.
        new XTimer().run(100, () -> restoreBankSelection(this));
    }

    /** The values of a template or an earlier payment. */
    private void restoreData() {
        VisaDirectTransferRequest p = viewModel.getMParams();
        binding.firstNameInput.setText(p.getRecipientFirstName());
        binding.lastNameInput.setText(p.getRecipientLastName());
        binding.cityInput.setText(p.getRecipientCity());
        binding.addressInput.setText(p.getRecipientAddress());
        enableSubmitButton();
    }

    private void restoreState() {
        String state = viewModel.getMParams().getRecipientState();
        for (TextTypeModel model : viewModel.getStatesTTM()) {
            // A null saved state matches nothing, so the field stays unchosen.
            if (model.getId() != null && model.getId().equals(state)) selectState(model);
        }
    }

    private void showStates() {
        // An empty list is refilled with all states. This means a filter that matched nothing
        // shows the full list the next time.
        if (shownStates.isEmpty()) shownStates.addAll(viewModel.getStatesTTM());
        String[] names = new String[shownStates.size()];
        for (int i = 0; i < names.length; i++) names[i] = shownStates.get(i).getText();
        new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> onStateSelected(this, shownStates.get(which)))
                .show();
    }

    private void filter(String query) {
        shownStates.clear();
        for (TextTypeModel model : viewModel.getStatesTTM()) {
            // A null query keeps every state. Otherwise the match is a case-insensitive substring
            // test, using Locale.ROOT so that it does not depend on the device language.
            if (query == null || model.getText().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) shownStates.add(model);
        }
    }

    private void selectState(TextTypeModel model) {
        for (Diction d : viewModel.getStateList()) {
            // The chosen Diction is found by charid. If none matches, the previous selection
            // stays, but the field text still changes.
            if (d.getCharid() != null && d.getCharid().equals(model.getId())) viewModel.setSelectedState(d);
        }
        binding.stateSelect.setText(model.getText());
        enableSubmitButton();
    }

    /** Names and places go abroad in Latin letters: anything else is shown as an error on the field. */
    private void checkLatin(XEditText field) {
        String text = field.getText();
        // Letters, digits, space and . , ' / - are allowed, and empty text passes. So "Jean-Luc"
        // passes, while "Zoë" is marked. A null text marks no error.
        field.setError(text != null && !text.matches("[A-Za-z0-9 .,'/-]*"));
        enableSubmitButton();
    }

    private boolean enableSubmitButton() {
        // The state is required only while its field is visible, that is, when the recipient
        // country has states.
        boolean enabled = !TextUtils.isEmpty(binding.firstNameInput.getText()) && !TextUtils.isEmpty(binding.lastNameInput.getText())
                && !TextUtils.isEmpty(binding.cityInput.getText()) && !TextUtils.isEmpty(binding.addressInput.getText())
                && (binding.stateSelect.getVisibility() != View.VISIBLE || viewModel.getSelectedState() != null);
        for (XEditText field : new XEditText[]{binding.firstNameInput, binding.lastNameInput, binding.cityInput, binding.addressInput}) {
            String text = field.getText();
            // The Latin check is repeated here, so a field shown with an error keeps submit
            // disabled even when it is not empty.
            enabled = enabled && text != null && text.matches("[A-Za-z0-9 .,'/-]*");
        }
        binding.submitButton.setEnabled(enabled);
        return enabled;
    }

    /**
     * Both submit paths call this first, so the template body and the payment send the same form
     * values.
     */
    private void fillParams() {
        VisaDirectTransferRequest p = viewModel.getMParams();
        p.setRecipientFirstName(binding.firstNameInput.getText());
        p.setRecipientLastName(binding.lastNameInput.getText());
        p.setRecipientCity(binding.cityInput.getText());
        p.setRecipientAddress(binding.addressInput.getText());
        Diction state = viewModel.getSelectedState();
        // With no state chosen, the request gets a null state.
        p.setRecipientState(state != null ? state.getCharid() : null);
        p.setCommissionOnly("0");
    }

    private void onSubmit() {
        // The result is checked again here, so a click that arrives after the form changed cannot
        // send an invalid form.
        if (!enableSubmitButton()) return;
        fillParams();
        // A template edit or a non-zero transfer mode stores the request body and opens the save
        // dialog without asking for a PIN.
        if (mIsTemplateEdit || getMTransferMode() != 0) {
            setMRequestBody(viewModel.getRequestBody());
            showTemplateSaveDialog();
            return;
        }
        openPinCode(false, false);
    }

    private void makePayment(String pinCode, String fingerprint) {
        // The PIN result can arrive after the view is gone; getViewLifecycleOwner would then
        // throw.
        if (getView() == null) return;
        fillParams();
        viewModel.getMParams().setSkey(pinCode);
        viewModel.getMParams().setFingerprintread(fingerprint);
        viewModel.isLoading().setValue(true);
        viewModel.makePayment().observe(getViewLifecycleOwner(), response -> onPayment((VisaDirectTransferResponse) response));
    }

    private void onPayment(VisaDirectTransferResponse response) {
        viewModel.isLoading().setValue(false);
        // Only an errorCode of exactly "0" counts as success. A null response or any other code
        // shows the server's text, or the generic message when there is none.
        if (response == null || !"0".equals(response.getErrorCode())) {
            getXMessage().showErrorDialog(requireContext(), response != null && response.getErrorText() != null
                    ? response.getErrorText() : getString(R.string.err_generic), true, null);
            return;
        }
        setMRequestBody(viewModel.getRequestBody());
        VisaDirectTransferRequest p = viewModel.getMParams();
        // The amount shown is amount_34 when amountKind is "34", otherwise amount_32, followed by
        // the currency symbol. For example, "100" with symbol "$" gives "100 $".
        String amount = ("34".equals(p.getAmountKind()) ? p.getAmount_34() : p.getAmount_32()) + " "
                + getXMap().getCurrencySymbol(requireContext(), p.getCurrencyCode());
        // A null status or document id is shown as an empty string.
        showSuccessPage(response.getStatus() != null ? response.getStatus() : "",
                response.getDocumentId() != null ? response.getDocumentId() : "", response.getDocStatus(), amount,
                true, 2, null, null, null, null, false, false);
    }
}

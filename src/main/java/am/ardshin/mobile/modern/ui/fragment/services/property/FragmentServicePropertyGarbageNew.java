/*
 * Shows a search form for a property payment service and opens the matching property list. The
 * view model holds the selected document type ("1" or "2") and the last soccard and hvhh codes, so
 * they survive while the fragment's view is rebuilt. initViews wires the tabs, inputs and loading
 * dialog, and the submit button calls searchProperties. That method builds a
 * PropertySearchRequest, observes the view model's result, and either hands the properties to
 * openList or shows the no-data view. The PROPERTY_TYPE and SERVICE_TYPE arguments are read on
 * demand, and setObject must run before a search for the object values to reach the list fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property;

import androidx.lifecycle.LiveData;
import unnamed.MainThreadLiveData;
import unnamed.FunctionObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.property.Property;
import am.ardshin.mobile.modern.data.model.property.PropertySearchRequest;
import am.ardshin.mobile.modern.data.model.property.PropertySearchResponse;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.ui.activity.BaseActivity;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import am.ardshin.mobile.modern.ui.vm.service.property.ServicePropertySearchViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ActionCallbacks;
import unnamed.ChangeListener;
import unnamed.FragmentNavigator;
import unnamed.TabSelectionListener;
import unnamed.FragmentOwnerFactory;
import unnamed.FragmentServicePropertyGarbageNewBinding;
import unnamed.Helper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialogHost;
import unnamed.NavBarHost;
import unnamed.PropertyGarbageCompanion;
import unnamed.ServicePropertyListFactory;
import unnamed.ViewModelFactoryLookup;
import unnamed.StoreProvider;

/**
 * Hilt-generated base class; the layout id passed to super is the same one onCreateView inflates
 * through data binding.
 */
public final class FragmentServicePropertyGarbageNew extends Hilt_FragmentServicePropertyGarbageNew {

    public static final PropertyGarbageCompanion Companion = new PropertyGarbageCompanion();

    /** A new screen, under the name the Kotlin callers use: the apartment building's garbage fee (property type "4" of service 44). */
    public static FragmentServicePropertyGarbageNew newInstance() {
        FragmentServicePropertyGarbageNew fragment = new FragmentServicePropertyGarbageNew();
        Bundle arguments = new Bundle();
        arguments.putString("PROPERTY_TYPE", "4");
        arguments.putString("SERVICE_TYPE", "44");
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Set only in onCreateView; getBinding dereferences it, so no view code may run before the
     * view is created.
     */
    private FragmentServicePropertyGarbageNewBinding _binding;
    /**
     * mObjectType and mObjectId are stored by setObject and only forwarded to the list fragment in
     * openList.
     */
    private String mObjectType;
    private String mObjectId;
    /**
     * Forwarded unchanged to the list fragment's setCreateMode; no shown code assigns it, so it
     * stays 0 unless set elsewhere.
     */
    private int mTransferMode;
    /**
     * Read in initViews to prefill one input, and only when the property type is "4".
     */
    private Template mTemplate;
    /**
     * ViewModelLazy creates the view model on the first getValue call and reuses it after that.
     */
    private final Lazy viewModelDelegate;

    public FragmentServicePropertyGarbageNew() {
        super(R.layout.fragment_service_property_garbage_new, false, 2, null);


        // The two factories are chained, and the LazyThreadSafetyMode.NONE lazy resolves the
        // resulting owner once without locking, so the view model must only be touched from the
        // main thread.
        FragmentOwnerFactory ownerFactory = new FragmentOwnerFactory(this, 9);
        FragmentOwnerFactory ownerLookup = new FragmentOwnerFactory(ownerFactory, 10);
        Lazy owningLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerLookup);

        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServicePropertySearchViewModel.class);
        // The store provider, the extra provider and the factory lookup all read the same
        // owningLazy, so they agree on a single owner.
        StoreProvider storeProvider = new StoreProvider(owningLazy, 10);
        StoreProvider owningLazy2 = new StoreProvider(owningLazy, 11);
        ViewModelFactoryLookup hiltViewModelFactory = new ViewModelFactoryLookup(3, this, owningLazy);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProvider, hiltViewModelFactory, owningLazy2);
    }

    /**
     * Empties all four inputs, including the hidden ones, so text from the previous document type
     * is never sent after a tab switch.
     */
    private final void clearFields() {
        getBinding().soccardInput.setText("");
        getBinding().hvhhInput.setText("");
        getBinding().extraInputOne.setText("");
        getBinding().extraInputTwo.setText("");
    }

    /**
     * Enables submit only when the visible input for the current type has text. For example, type
     * "2" with hvhh "" disables the button, and hvhh "1" enables it. For any other type, including
     * null, the button state is left unchanged.
     */
    private final void enableSubmitButton() {
        String selectedDocumentType = getMViewModel().getSelectedDocumentType();
        boolean isFirstType = Intrinsics.areEqual(selectedDocumentType, "1");


        if (isFirstType) {
            XSubmitButton submitButton = getBinding().submitButton;
            CharSequence text = getBinding().soccardInput.getText();
            // A null text and an empty text both count as empty.
            submitButton.setEnabled(!(text == null || text.length() <= 0));
        } else {
            boolean isSecondType = Intrinsics.areEqual(selectedDocumentType, "2");
            if (isSecondType) {
                XSubmitButton submitButton = getBinding().submitButton;
                CharSequence text = getBinding().hvhhInput.getText();
                submitButton.setEnabled(!(text == null || text.length() <= 0));
            }
        }
    }

    /**
     * getClass is used as a null check: it throws NullPointerException if called before
     * onCreateView has set _binding.
     */
    private FragmentServicePropertyGarbageNewBinding getBinding() {
        FragmentServicePropertyGarbageNewBinding binding = _binding;
        binding.getClass();
        return binding;
    }

    /**
     * requireArguments throws if the fragment has no arguments bundle. A missing key is passed to
     * Helper.throwIllegalArgumentText with the text shown.
     */
    private String getMPropertyType() {
        String existingValue = requireArguments().getString("PROPERTY_TYPE");
        if (existingValue != null) {
            return existingValue;
        } else {
            Helper.throwIllegalArgumentText("Argument PROPERTY_TYPE required");
            return null;
        }
    }

    /**
     * Read the same way as PROPERTY_TYPE, and needed by both searchProperties and openList.
     */
    private String getMServiceType() {
        String existingValue = requireArguments().getString("SERVICE_TYPE");
        if (existingValue != null) {
            return existingValue;
        } else {
            Helper.throwIllegalArgumentText("Argument SERVICE_TYPE required");
            return null;
        }
    }

    private ServicePropertySearchViewModel getMViewModel() {
        return (ServicePropertySearchViewModel) viewModelDelegate.getValue();
    }

    /**
     * Must run after onCreateView, since every step goes through getBinding. It is called from
     * onViewCreated.
     */
    private void initViews() {
        // The toolbar back arrow is forwarded to the activity's back-press dispatcher, so it takes
        // the same path as the system back button.
        ActionCallbacks listener = () -> {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        };
        this.getBinding().toolbar.setOnBackPressedListener(listener);
        Log.d("mytype", this.getMPropertyType());
        this.getBinding().toolbar.setActionBarText(R.string.property_garbage_payment);
        XTabsTriple documentTabsTriple = this.getBinding().documentTabsTriple;
        // Both tab widgets get the same "primary_by_style" colour from DTM, whichever of them ends
        // up visible.
        DTM dtm = DTM.INSTANCE;
        Context context = this.requireContext();
        int tripleTextColor = dtm.getColorResource(context, "primary_by_style");
        documentTabsTriple.setSelectedTabTextColor(tripleTextColor);
        XTabs documentTabs = this.getBinding().documentTabs;
        Context tabsContext = this.requireContext();
        int tabsColor = dtm.getColorResource(tabsContext, "primary_by_style");
        documentTabs.setTabSelectedColor(tabsColor);
        MainThreadLiveData loadingData = (MainThreadLiveData) this.getMViewModel().isLoading();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The host activity must implement LoadingDialogHost; otherwise the cast throws
        // ClassCastException on the first loading value. Tying the observer to the view lifecycle
        // stops it once the view is destroyed.
        Function1<Boolean, Unit> loadingObserver = (visible) -> {
            FragmentActivity activity = requireActivity();
            activity.getClass();
            LoadingDialogHost host = (LoadingDialogHost) activity;
            visible.getClass();
            host.show(visible, getString(R.string.loading));
            return Unit.INSTANCE;
        };
        loadingData.observe(viewLifecycleOwner, new FunctionObserver(loadingObserver, 24));
        // Property type "4" swaps the triple tab bar for the two-tab bar and restores the previous
        // document choice. This restore reads the view model's type before the reset to "1"
        // further down.
        if (Intrinsics.areEqual(this.getMPropertyType(), "4")) {
            XTabs tabs = this.getBinding().documentTabs;
            tabs.getClass();
            ExtensionsKt.makeVisible(tabs);
            XTabsTriple tripleTabs = this.getBinding().documentTabsTriple;
            tripleTabs.getClass();
            ExtensionsKt.makeGone(tripleTabs);
            // A null type becomes "", so TextUtils.isEmpty skips the restore for both null and
            // empty.
            String selectedDocType = (this.getMViewModel().getSelectedDocumentType()) == null ? "" : this.getMViewModel().getSelectedDocumentType();
            if (!TextUtils.isEmpty(selectedDocType)) {
                this.selectDocument(selectedDocType);
                // Any restored type other than "1" is treated as "2" and gets the saved hvhh
                // value.
                if (Intrinsics.areEqual(this.getMViewModel().getSelectedDocumentType(), "1")) {
                    this.getBinding().soccardInput.setText(this.getMViewModel().getSoccard());
                } else {
                    this.getBinding().hvhhInput.setText(this.getMViewModel().getHvhh());
                }
            }
        }


        this.getBinding().documentTabs.setTabStartListener((TabSelectionListener) (() -> {
            // The start tab maps to document type "1" and the end tab to "2". selectDocument also
            // clears all the inputs.
            selectDocument("1");
        }));

        this.getBinding().documentTabs.setTabEndListener((TabSelectionListener) (() -> {
            selectDocument("2");
        }));

        this.getBinding().soccardInput.setChangeListener((ChangeListener) (() -> {
            enableSubmitButton();
        }));

        this.getBinding().hvhhInput.setChangeListener((ChangeListener) (() -> {
            enableSubmitButton();
        }));

        this.getMViewModel().setSelectedDocumentType("1");
        enableSubmitButton();

        // templateType stays null when the template has no payment request, and then neither
        // prefill branch runs.
        if (mTemplate != null && Intrinsics.areEqual(getMPropertyType(), "4")) {
            String templateType;
            if (this.mTemplate != null && (this.mTemplate.getPropertyPaymentRequest() != null)) {
                templateType = this.mTemplate.getPropertyPaymentRequest().getType();
            } else {
                templateType = null;
            }

            // The tab of the template's type is clicked, and then the template code goes into the
            // input that matches it (the tab clears all inputs).
            if (Intrinsics.areEqual(templateType, "1")) {
                this.getBinding().documentTabs.clickTabStart();
                this.getBinding().soccardInput.setText(this.mTemplate.getPropertyPaymentRequest().getCode());
            } else if (this.mTemplate.getPropertyPaymentRequest() != null && Intrinsics.areEqual(this.mTemplate.getPropertyPaymentRequest().getType(), "2")) {
                this.getBinding().documentTabs.clickTabEnd();
                this.getBinding().hvhhInput.setText(this.mTemplate.getPropertyPaymentRequest().getCode());
            }
        }

        this.getBinding().submitButton.setOnClickListener((v) -> {
            searchProperties();
        });
    }

    /**
     * The list fragment gets the same property and service types as this form, plus the code that
     * was searched, so it shows the search context. A null document type is passed as "".
     */
    private void openList(String code, String vpassp, ArrayList<Property> propertiesList) {
        ServicePropertyListFactory service = FragmentServicePropertyList.Companion;
        String mPropertyType = this.getMPropertyType();
        String mServiceType = this.getMServiceType();
        String selectedDocumentType = this.getMViewModel().getSelectedDocumentType();
        if (selectedDocumentType == null) {
            selectedDocumentType = "";
        }
        service.getClass();

        FragmentServicePropertyList listFragment = ServicePropertyListFactory.newInstance(mPropertyType, mServiceType, selectedDocumentType, code, vpassp, propertiesList);
        listFragment.setObject(mObjectType, mObjectId);
        listFragment.setCreateMode(mTransferMode);
        // The host must implement FragmentNavigator, or the cast throws ClassCastException. The
        // tag string is the one the list is replaced under.
        FragmentActivity host = requireActivity();
        host.getClass();
        ((FragmentNavigator) host).replaceFragment(listFragment, "FragmentServicePropertyList");
    }

    /**
     * Hides the keyboard, marks loading through the view model, builds the request from the
     * current tab, saves the entered code in the view model and observes the search result.
     */
    private void searchProperties() {
        FragmentActivity host = requireActivity();
        host.getClass();
        // This cast throws ClassCastException unless the host is a MainActivity.
        BaseActivity activity = (MainActivity) host;
        XSubmitButton button = this.getBinding().submitButton;
        button.getClass();
        activity.hideKeyboard(button);

        // The loading observer registered in initViews watches this same isLoading live data.
        MainThreadLiveData loadingData = this.getMViewModel().isLoading();
        Boolean loadingValue = true;
        loadingData.i(loadingValue);

        PropertySearchRequest request = new PropertySearchRequest();
        request.setType(this.getMViewModel().getSelectedDocumentType());
        PreferenceManager mPreferenceManager = App.mPreferenceManager;
        // If App.mPreferenceManager has not been set, the search fails through
        // throwUninitializedPropertyAccessException before any request is made.
        if (mPreferenceManager != null) {
            request.setClientId(mPreferenceManager.getClientId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }

        String selectedDocumentType = this.getMViewModel().getSelectedDocumentType();
        // Only the visible input is sent. The other saved code is set to "" so that onResume later
        // restores the right tab. For example, after a type "2" search soccard is "", and onResume
        // takes the hvhh branch.
        if (Intrinsics.areEqual(selectedDocumentType, "1")) {
            request.setCode(String.valueOf(this.getBinding().soccardInput.getText()));
            this.getMViewModel().setSoccard((String.valueOf(this.getBinding().soccardInput.getText())));
            this.getMViewModel().setHvhh("");
        } else if (Intrinsics.areEqual(selectedDocumentType, "2")) {
            request.setCode(String.valueOf(this.getBinding().hvhhInput.getText()));
            this.getMViewModel().setHvhh((String.valueOf(this.getBinding().hvhhInput.getText())));
            // For any type other than "1" or "2", the code and both saved values are left as they
            // were.
            getMViewModel().setSoccard("");
        }

        request.setServiceType(getMServiceType());
        ServicePropertySearchViewModel viewModel = getMViewModel();
        request.setPropertyType(getMPropertyType());


        // The view model returns the live data the result arrives on; the observer below handles
        // it.
        LiveData responseLiveData = viewModel.searchProperties(request);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Function1<PropertySearchResponse, Unit> responseObserver = (response) -> handleSearchResult(this, request, response);
        responseLiveData.observe(viewLifecycleOwner, new FunctionObserver(responseObserver, 24));
    }

    /** The submit button, for ServiceClickDispatcher. */
    public static void onSearchClick(FragmentServicePropertyGarbageNew fragment, View view) {
        fragment.searchProperties();
    }

    /** The answer to searchProperties, with the request it answers. */
    public static Unit handleSearchResult(FragmentServicePropertyGarbageNew fragment, PropertySearchRequest request, PropertySearchResponse response) {
        return fragment.handleSearchResult(request, response);
    }

    private Unit handleSearchResult(PropertySearchRequest request, PropertySearchResponse response) {
            this.getMViewModel().isLoading().i(false);
            // A null response gives a null error code, which is not "0", so null always takes the
            // error branch. That is why the success branch can use response without a check.
            String error = response != null ? response.getErrorCode() : null;

            // Any code other than "0", or a missing one, shows the no-data view with the server's
            // error text, or the generic error_occured string when the text is missing.
            if (!Intrinsics.areEqual(error, "0")) {
                XNoDataFound noDataView = getBinding().noDataView;
                noDataView.getClass();
                ExtensionsKt.makeVisible(noDataView);
                String errorText;
                XNoDataFound noDataInputView = getBinding().noDataView;
                if (response != null) {
                    String errorText2 = response.getErrorText();
                    if (errorText2 != null) {
                        errorText = errorText2;
                    } else {
                        errorText = getString(R.string.error_occured);
                        errorText.getClass();
                    }
                } else {
                    errorText = getString(R.string.error_occured);
                    errorText.getClass();
                }

                noDataInputView.setDescription(errorText);

            } else {
                // Success with a null or empty list also ends on the no-data view. Only a
                // non-empty list opens the list fragment.
                Collection responseList = response.getPropertiesList();
                if (responseList != null && !responseList.isEmpty()) {
                    ArrayList propertiesList = response.getPropertiesList();
                    propertiesList.getClass();
                    String code = request.getCode();
                    if (code == null) {
                        code = "";
                    }

                    // A null vpassp is passed as "", the same way a null code is.
                    String vpassp = request.getVpassp();
                    openList(code, vpassp == null ? "" : vpassp, propertiesList);
                } else {
                    XNoDataFound noDataView = getBinding().noDataView;
                    noDataView.getClass();
                    ExtensionsKt.makeVisible(noDataView);
                    String errorText;
                    XNoDataFound noDataInputView = getBinding().noDataView;
                    if (response.getErrorText() != null) {
                        errorText = response.getErrorText();
                    } else {
                        errorText = getString(R.string.error_occured);
                        errorText.getClass();
                    }

                    noDataInputView.setDescription(errorText);

                }
            }

            return Unit.INSTANCE;
    }

    /**
     * Stores the type in the view model first, so enableSubmitButton and searchProperties read the
     * new value. Types other than "1" and "2" change only the stored value and leave the inputs as
     * they are.
     */
    private void selectDocument(String documentType) {
        this.getMViewModel().setSelectedDocumentType(documentType);
        // Type "1" shows only soccardInput; the two extra inputs stay hidden for both types.
        if (Intrinsics.areEqual(documentType, "1")) {
            XEditText soccard = this.getBinding().soccardInput;
            soccard.getClass();
            ExtensionsKt.makeVisible(soccard);
            XEditText hvhh = this.getBinding().hvhhInput;
            hvhh.getClass();
            ExtensionsKt.makeGone(hvhh);
            XEditText extraOne = this.getBinding().extraInputOne;
            extraOne.getClass();
            ExtensionsKt.makeGone(extraOne);
            XEditText extraTwo = this.getBinding().extraInputTwo;
            extraTwo.getClass();
            ExtensionsKt.makeGone(extraTwo);
            this.clearFields();
        } else if (Intrinsics.areEqual(documentType, "2")) {
            XEditText hvhh = this.getBinding().hvhhInput;
            hvhh.getClass();
            ExtensionsKt.makeVisible(hvhh);
            XEditText soccard = this.getBinding().soccardInput;
            soccard.getClass();
            ExtensionsKt.makeGone(soccard);
            XEditText extraOne = this.getBinding().extraInputOne;
            extraOne.getClass();
            ExtensionsKt.makeGone(extraOne);
            XEditText extraTwo = this.getBinding().extraInputTwo;
            extraTwo.getClass();
            ExtensionsKt.makeGone(extraTwo);
            this.clearFields();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The binding is inflated with attachToRoot false, because the fragment manager attaches
        // the returned root view itself.
        FragmentServicePropertyGarbageNewBinding binding = (FragmentServicePropertyGarbageNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_property_garbage_new, container, false, null);
        // This must be assigned before getBinding is used below, or that null check would throw.
        _binding = binding;

        View root = getBinding().mRoot;
        root.getClass();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        String viewModelSoccard = this.getMViewModel().getSoccard();
        // A null soccard does not equal "", so it also takes this branch.
        if (!Intrinsics.areEqual(viewModelSoccard, "")) {
            this.getBinding().soccardInput.setText(this.getMViewModel().getSoccard());
        } else if (!Intrinsics.areEqual(this.getMViewModel().getHvhh(), "")) {
            // The hvhh branch also clicks the end tab so that the tab bar matches the restored
            // input; the tab clears all inputs, so the code is filled after it.
            this.getBinding().documentTabs.clickTabEnd();
            this.getBinding().hvhhInput.setText(this.getMViewModel().getHvhh());
        } else {
            XEditText soccardInput = this.getBinding().soccardInput;
            // This fallback needs App.mPreferenceManager and throws through the same helper as
            // searchProperties when it is missing. A null person number becomes "".
            PreferenceManager mPreferenceManager = App.mPreferenceManager;
            if (mPreferenceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                throw null;
            }
            String personNum = mPreferenceManager.getPersonNum();
            soccardInput.setText(personNum != null ? personNum : "");
        }

        // The bottom navigation bar is hidden only when the host implements NavBarHost; other
        // hosts are left as they are.
        if (this.requireActivity() instanceof NavBarHost) {
            FragmentActivity activity = this.requireActivity();
            activity.getClass();
            ((NavBarHost) activity).showNavBar(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Only stores the values; openList forwards them to the list fragment, so they should be set
     * before the user submits a search.
     */
    public void setObject(String objectType, String objectId) {
        this.mObjectType = objectType;
        this.mObjectId = objectId;
    }

    public static Unit onStateChanged(FragmentServicePropertyGarbageNew fragment, Boolean visible) {
        ((LoadingDialogHost) fragment.requireActivity()).show(visible, fragment.getString(R.string.loading));
        return Unit.INSTANCE;
    }
}

/*
 * A screen where the user picks a country dial code, enters a phone number and submits a request
 * through CallbackViewModel. onViewCreated makes the toolbar the status-bar padding view, hides
 * the host's nav bar and calls initViews, which wires the loading observer, back handling, phone
 * input listeners and the country list. Country choice goes through setCountry, which stores the
 * country and its dial code in the view model and shows flag and code on the input. The country
 * dialog filters its shared adapter by search text and restores the full list when dismissed.
 * Submitting builds the request body from the stored dial code plus the typed number.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.connectwithbank.ConnectWithBankRequest;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.vm.other.CallbackViewModel;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XCountry;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import unnamed.AppDialog;
import unnamed.CallbackAdapter2;
import unnamed.ClickHandler2;
import unnamed.CoroutineExtensions;
import unnamed.PhoneCodeAdapter;
import unnamed.DialogBuilder;
import unnamed.DialogDismissListener;
import unnamed.Dismissible;
import unnamed.ExceptionFactory;
import unnamed.FragmentCallbackAdapter;
import unnamed.FragmentCallbackBinding;
import unnamed.FragmentCallbackCompanion;
import unnamed.FragmentProvider;
import unnamed.FragmentViewModelFactory;
import unnamed.FunctionObserver;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyOwnerProducer;
import unnamed.LoadingDialogHost;
import unnamed.MiscUtils;
import unnamed.MultiBranchSuspendLambda;
import unnamed.NavBarHost;
import unnamed.PhoneTextWatcher;
import unnamed.RecyclerAdapterBase;
import kotlin.text.StringsKt;
import unnamed.UnitValue;

public final class FragmentCallback extends Hilt_FragmentCallback {

  public static final FragmentCallbackCompanion Companion = new FragmentCallbackCompanion();

  /**
   * Valid only between onCreateView and onDestroyView; getBinding throws outside that window.
   */
  private FragmentCallbackBinding _binding;
  private PhoneCodeAdapter mAdapterCountries;
  /**
   * Rebuilt on every openCountriesDialog call; a country selection dismisses it.
   */
  private AppDialog mCountryDialog;

  public XCountry xCountry;

  /**
   * Overrides FragmentBase's value, so onResume asks BaseActivity for black icons unless a setter
   * changes FragmentBase's separate field.
   */
  private boolean useBlackStatusBarIcons = true;

  private final Lazy mViewModel$delegate;

  public FragmentCallback() {
    // Mask 2 matches FragmentBase's default-arguments constructor, so doNotApply is defaulted and
    // the insets listener is installed.
    super();
    FragmentProvider fragmentProducer = new FragmentProvider(this, 9);
    FragmentProvider ownerProducer = new FragmentProvider(fragmentProducer, 10);
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(CallbackViewModel.class);
    LazyOwnerProducer storeProducer = new LazyOwnerProducer(owner, 8);
    LazyOwnerProducer extrasProducer = new LazyOwnerProducer(owner, 9);
    FragmentViewModelFactory factoryProducer = new FragmentViewModelFactory(this, owner, 4);
    // The view model is resolved on the first getMViewModel call, not here.
    mViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  private final FragmentCallbackBinding getBinding() {
    FragmentCallbackBinding binding = _binding;
    // getClass() on a null binding throws NullPointerException, which acts as the not-null check.
    binding.getClass();
    return binding;
  }

  public final CallbackViewModel getMViewModel() {
    return (CallbackViewModel) mViewModel$delegate.getValue();
  }

  private final void initCountries() {
    // Must run before the list is read, because getCountryList is iterated straight after.
    getXCountry().convertToModel();
    XCountry.CountryModel model = null;
    Iterator<XCountry.CountryModel> iterator = getXCountry().getCountryList().iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // Searches for "AM" as the starting country; if none matches, model stays null and
      // setCountry only clears the view model's selection.
      if (Intrinsics.areEqual(((XCountry.CountryModel) element).getCca2(), "AM")) {
        model = (XCountry.CountryModel) element;
        break;
      }
    }
    setCountry(model);
    Context context = requireContext();
    ArrayList<XCountry.CountryModel> data = getXCountry().getCountryList();
    mAdapterCountries = new PhoneCodeAdapter(data, context);
    // Selecting a row dismisses the dialog and applies the country, through handleCountrySelected.
    mAdapterCountries.onSelectListener = new FragmentCallbackAdapter(this);
  }

  private static final void initCountries$lambda$1$lambda$0(FragmentCallback fragmentCallback, XCountry.CountryModel countryModel) {
    Dismissible mCountryDialog = fragmentCallback.mCountryDialog;
    if (mCountryDialog != null) {
      mCountryDialog.dismiss();
    }
    fragmentCallback.setCountry(countryModel);
  }

  private final void initViews() {
    LiveData isLoading = getMViewModel().isLoading();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    CallbackAdapter2 onLoadingChanged = new CallbackAdapter2(this, 5);
    // The observer is bound to the view lifecycle, so loading updates stop when the view is
    // destroyed.
    isLoading.observe(lifecycleOwner, new FunctionObserver(onLoadingChanged, 1));

    getBinding().toolbar.setOnBackPressedListener(new FragmentCallbackAdapter(this));

    XEditTextSelectIcon phoneInput = getBinding().phoneInput;
    String icon;
    PreferenceManager mPreferenceManager = App.mPreferenceManager;
    if (mPreferenceManager != null) {
      String it = mPreferenceManager.getCountryCode();
      // Falls back to "AM" when no country code is stored; initCountries later replaces this icon
      // whenever an "AM" country is found.
      icon = ExtensionsKt.toFlagEmoji(it != null ? it : "AM");
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
      throw null;
    }
    phoneInput.setIcon(icon);

    XEditTextSelectIcon phoneWatcherTarget = getBinding().phoneInput;
    phoneWatcherTarget.editText.addTextChangedListener(new PhoneTextWatcher(phoneWatcherTarget, 2));

    initCountries();

    String text = "";
    PreferenceManager mPreferenceManager2 = App.mPreferenceManager;
    if (mPreferenceManager2 != null) {
      // The stored phone is prefilled only when the stored country code is "AM"; any other code
      // clears the input.
      if (Intrinsics.areEqual(mPreferenceManager2.getCountryCode(), "AM")) {
        XEditTextSelectIcon phone = getBinding().phoneInput;
        PreferenceManager mPreferenceManager3 = App.mPreferenceManager;
        if (mPreferenceManager3 != null) {
          String phoneNumber = mPreferenceManager3.getPhone();
          if (phoneNumber != null) {
            text = phoneNumber;
          }
          phone.setText(text);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
          throw null;
        }
      } else {
        getBinding().phoneInput.setText("");
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
      throw null;
    }

    getBinding().phoneInput.setOnTextChangeListener(new FragmentCallbackAdapter(this));

    getBinding().phoneInput.setOnSelectListener(new FragmentCallbackAdapter(this));

    // Runs once so the submit button's enabled state matches the prefilled text before any edit.
    validate();

    getBinding().submitButton.setOnClickListener(new ClickHandler2(this, 6));
  }

  private static final UnitValue initViews$lambda$6$lambda$0(FragmentCallback fragmentCallback, Boolean it) {
    FragmentActivity activity = fragmentCallback.requireActivity();
    // The host activity must implement LoadingDialogHost, or this cast throws ClassCastException.
    LoadingDialogHost listener = (LoadingDialogHost) activity;
    listener.show(it, fragmentCallback.getString(R.string.init_views_199));

    return UnitValue.INSTANCE;
  }

  private static final void initViews$lambda$6$lambda$1(FragmentCallback fragmentCallback) {
    fragmentCallback.requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }

  private static final void initViews$lambda$6$lambda$5$lambda$2(FragmentCallback fragmentCallback, String it) {
    fragmentCallback.validate();
  }

  private static final void initViews$lambda$6$lambda$5$lambda$3(FragmentCallback fragmentCallback) {
    fragmentCallback.openCountriesDialog();
  }

  private static final void initViews$lambda$6$lambda$5$lambda$4(FragmentCallback fragmentCallback, View view) {
    fragmentCallback.makeRequest();
  }

  public static void handleCountrySelected(FragmentCallback fragmentCallback, XCountry.CountryModel countryModel) {
    initCountries$lambda$1$lambda$0(fragmentCallback, countryModel);
  }

  public static void handlePhoneTextChanged(FragmentCallback fragmentCallback, String it) {
    initViews$lambda$6$lambda$5$lambda$2(fragmentCallback, it);
  }

  public static void handleCountriesDialogDismiss(FragmentCallback fragmentCallback, DialogInterface dialogInterface) {
    openCountriesDialog$lambda$9(fragmentCallback, dialogInterface);
  }

  public static UnitValue showLoadingState(FragmentCallback fragmentCallback, Boolean isLoading) {
    return initViews$lambda$6$lambda$0(fragmentCallback, isLoading);
  }

  private final void makeRequest() {
    // Mask 63 marks all six constructor arguments as defaulted, after which app kind and body are
    // set.
    ConnectWithBankRequest requestModel = new ConnectWithBankRequest(null, null, null, null, null, null, 63, null);
    requestModel.setAppKind("2");
    // Dial code and typed text are joined with no separator, spaces included; for example "+374"
    // and "91234567" give "+37491234567".
    requestModel.setBody(getMViewModel().getReceiverCountryCode() + getBinding().phoneInput.getText());
    // Set before the coroutine starts, so the loading dialog shows at once through the isLoading
    // observer.
    getMViewModel().isLoading().setValue(Boolean.TRUE);
    // Launched in the view lifecycle owner's scope, so the request coroutine is tied to this view.
    CoroutineExtensions.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new MultiBranchSuspendLambda(this, requestModel, null, 7), 3);
  }

  public static void navigateBack(FragmentCallback fragmentCallback) {
    initViews$lambda$6$lambda$1(fragmentCallback);
  }

  public static void handleCountrySearch(FragmentCallback fragmentCallback, String keyword) {
    openCountriesDialog$lambda$8$lambda$7(fragmentCallback, keyword);
  }

  private final void openCountriesDialog() {
    DialogBuilder dialogBuilder = new DialogBuilder(Objects.requireNonNull(requireContext()), true, null, 4);
    dialogBuilder.searchListener = new FragmentCallbackAdapter(this);
    mCountryDialog = dialogBuilder.build(mAdapterCountries);
    // Dismissing restores the full country list in the shared adapter, undoing any search filter.
    mCountryDialog.setOnDismissListener(new DialogDismissListener(this, 1));
    RecyclerAdapterBase adapterRecyclerAdapterBase = mAdapterCountries;
    if (adapterRecyclerAdapterBase != null) {
      // Refreshes rows in case a previous search left the adapter showing a filtered list.
      adapterRecyclerAdapterBase.notifyDataSetChanged();
    }
    Dialog dialogDismissible = mCountryDialog;
    if (dialogDismissible != null) {
      dialogDismissible.show();
    }
  }

  private static final void openCountriesDialog$lambda$8$lambda$7(FragmentCallback fragmentCallback, String keyword) {
    ArrayList arrayListFilter = MiscUtils.newListChecked(keyword);
    Iterator<XCountry.CountryModel> iterator = fragmentCallback.getXCountry().getCountryList().iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      XCountry.CountryModel item = (XCountry.CountryModel) next;
      String rootCode = item.getRootCode();
      Locale locale = Locale.ROOT;
      // Matching uses only the dial-code root, lowercased with Locale.ROOT, not the country name;
      // for example "+3" keeps every country whose root contains "+3".
      String rootCodeLower = rootCode.toLowerCase(locale);
      if (MiscUtils.containsIgnoreCase(rootCodeLower, keyword, locale, rootCodeLower)) {
        arrayListFilter.add(item);
      }
    }
    PhoneCodeAdapter adapter = fragmentCallback.mAdapterCountries;
    if (adapter != null) {
      // The filtered list replaces the adapter's items directly; the full list is put back only on
      // dismiss.
      adapter.items = arrayListFilter;
    }
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  private static final void openCountriesDialog$lambda$9(FragmentCallback fragmentCallback, DialogInterface dialogInterface) {
    PhoneCodeAdapter adapter = fragmentCallback.mAdapterCountries;
    if (adapter != null) {
      adapter.setItems(fragmentCallback.getXCountry().getCountryList());
    }
  }

  public static void handleSubmitClick(FragmentCallback fragmentCallback, View view) {
    initViews$lambda$6$lambda$5$lambda$4(fragmentCallback, view);
  }

  public static void handleCountrySelectorClick(FragmentCallback fragmentCallback) {
    initViews$lambda$6$lambda$5$lambda$3(fragmentCallback);
  }

  private final void setCountry(XCountry.CountryModel country) {
    String dropStart;
    // The view model is updated even for null, but the early return then leaves the receiver code
    // and icon unchanged.
    getMViewModel().setSelectedCountry(country);
    if (country == null) {
      return;
    }
    String root = "";
    String rootCode = root;

    XCountry.IDD idd;
    idd = country.getIdd();
    if (idd != null) {
      rootCode = idd.getRoot();
      if (rootCode == null) {
        rootCode = root;
      }
    }

    idd = country.getIdd();
    if (idd != null) {
      ArrayList<String> suffixes = idd.getSuffixes();
      // The suffix is added only when there is exactly one; for example root "+3" with suffixes
      // ["74"] gives "+374", while several suffixes leave just "+3".
      if (suffixes != null && suffixes.size() == 1) {
        idd = country.getIdd();
        String lastSuffix = null;
        if (idd != null) {
          ArrayList<String> suffixList = idd.getSuffixes();
          if (suffixList != null) {
            lastSuffix = suffixList.get(0);
          }
        }
        dropStart = ExceptionFactory.concat(rootCode, lastSuffix);
      } else {
        dropStart = rootCode;
      }
    } else {
      dropStart = rootCode;
    }

    getMViewModel().setReceiverCountryCode(dropStart);
    getBinding().phoneInput.setIcon(ExtensionsKt.toFlagEmoji(country.getCca2()) + " " + dropStart);
  }

  private final void validate() {
    String phoneDigits;
    String text = getBinding().phoneInput.getText();
    if (text != null) {
      phoneDigits = StringsKt.replace(text, " ", "", false);
    } else {
      phoneDigits = "";
    }
    // Only spaces are removed before counting; for example "91 23 45 67" becomes "91234567" (8
    // characters, enabled), while "91 23 456" gives 7 and disables the button.
    getBinding().submitButton.setEnabled((phoneDigits.length() >= 8));
  }

  @Override
  public boolean getUseBlackStatusBarIcons() {
    return useBlackStatusBarIcons;
  }

  public final XCountry getXCountry() {
    XCountry instance = this.xCountry;
    if (instance != null) {
      return instance;
    }
    // Throws when xCountry has not been assigned, so initCountries must only run once the fragment
    // is attached.
    Intrinsics.throwUninitializedPropertyAccessException("xCountry");
    throw null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated without attaching it to the container; the fragment manager adds the
    // returned root.
    _binding = (FragmentCallbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_callback, container, false, null);
    return getBinding().root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding lets getBinding fail fast if a late callback touches views after
    // destruction.
    _binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Super runs first so the locale and insets listener are set up before the toolbar becomes the
    // padding target.
    super.onViewCreated(view, savedInstanceState);
    setStatusBarPaddingView(getBinding().toolbar);
    FragmentActivity activity = requireActivity();
    ((NavBarHost) activity).showNavBar(false);
    // The host activity must implement NavBarHost, or the cast above throws; initViews needs the
    // binding and an attached context.
    initViews();
  }

  public static UnitValue onStateChanged(FragmentCallback fragmentCallback, Boolean isLoading) {
    return showLoadingState(fragmentCallback, isLoading);
  }
}

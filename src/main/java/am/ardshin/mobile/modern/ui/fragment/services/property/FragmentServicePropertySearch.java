/*
 * Lets the user search for properties by one of several document types and then opens a list of
 * the matches. The PROPERTY_TYPE argument picks the title and whether a two-tab or three-tab
 * selector is shown; the tab and text-change handlers keep the view model's selected document
 * type, the visible inputs and the submit button's enabled state in step. Submitting builds a
 * PropertySearchRequest from the visible inputs, stores the entered values in the view model so
 * onResume can restore them, and observes the view model's search result. A zero error code with a
 * non-empty list opens FragmentServicePropertyList through the host activity; any other outcome
 * shows the no-data view. The creator must call setObject, setCreateMode and setTemplate before
 * use, because initViews and openList read those fields later.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property;

import unnamed.FunctionObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.Helper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.property.Property;
import am.ardshin.mobile.modern.data.model.property.PropertyPaymentRequest;
import am.ardshin.mobile.modern.data.model.property.PropertySearchRequest;
import am.ardshin.mobile.modern.data.model.property.PropertySearchResponse;
import am.ardshin.mobile.modern.data.model.template.Template;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CallbackAdapter2;
import unnamed.DataBinderHolder;
import unnamed.FragmentOwnerFactory;
import unnamed.FragmentNavigator;
import unnamed.FragmentResultCallback;
import unnamed.LazyFactory;
import unnamed.LoadingDialogHost;
import unnamed.NavBarHost;
import unnamed.PropertySearchClickListener;
import unnamed.PropertySearchFragmentFactory;
import unnamed.ServiceClickDispatcher;
import unnamed.ServicePropertyListFactory;
import unnamed.ServicePropertySearchBinding;
import unnamed.UnitValue;
import unnamed.ViewModelFactoryLookup;
import unnamed.StoreProvider;

/**
 * Holds only the view state and arguments; the entered search values live in
 * ServicePropertySearchViewModel so they survive the view being rebuilt.
 */
public final class FragmentServicePropertySearch extends Hilt_FragmentServicePropertySearch {
   public static final PropertySearchFragmentFactory Companion = new PropertySearchFragmentFactory();

   /** The companion's factory under the name the Kotlin callers use. */
   public static FragmentServicePropertySearch newInstance(String propertyType, String serviceType) {
      return PropertySearchFragmentFactory.newInstance(propertyType, serviceType);
   }
   /**
    * Assigned in onCreateView and read only through getBinding.
    */
   private ServicePropertySearchBinding _binding;
   private String mObjectId;
   private String mObjectType;
   private Template mTemplate;
   /**
    * Holds 1 or 0 as set by setCreateMode, and is handed unchanged to the list fragment in
    * openList.
    */
   private int mTransferMode;
   private boolean useBlackStatusBarIcons = true;
   /**
    * Resolved on first getValue through getMViewModel, so the view model is not created until the
    * fragment first needs it.
    */
   private final Lazy mViewModel$delegate;

   public FragmentServicePropertySearch() {
      super(R.layout.fragment_service_property_search, false, 2, null);
      // The owner chain is wrapped in an unsynchronized lazy value, so the owner used for the view
      // model store is looked up only when the view model is first requested.
      FragmentOwnerFactory ownerFactory = new FragmentOwnerFactory(this, 11);
      FragmentOwnerFactory ownerStore = new FragmentOwnerFactory(ownerFactory, 12);
      Lazy ownerLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, ownerStore);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServicePropertySearchViewModel.class);
      StoreProvider storeProvider = new StoreProvider(ownerLazy, 12);
      StoreProvider extrasProvider = new StoreProvider(ownerLazy, 13);
      ViewModelFactoryLookup factoryLookup = new ViewModelFactoryLookup(4, this, ownerLazy);
      // Combines the view model class, the store and extras providers and the factory lookup into
      // the delegate that getMViewModel reads.
      this.mViewModel$delegate = new ViewModelLazy(viewModelClass, storeProvider, factoryLookup, extrasProvider);
   }

   /**
    * Back press is passed to the activity's OnBackPressedDispatcher, so the action bar's back
    * button behaves exactly like system back, including any registered callbacks.
    */
   private static final void initViews$lambda$0(FragmentServicePropertySearch fragment) {
      FragmentActivity activity = fragment.requireActivity();
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Shows or hides the loading dialog whenever isLoading changes; the host activity must
    * implement LoadingDialogHost or the cast throws ClassCastException, and getClass on a null
    * Boolean throws NullPointerException before show is reached.
    */
   private static final UnitValue initViews$lambda$1(FragmentServicePropertySearch fragment, Boolean it) {
      LoadingDialogHost loadingHost = (LoadingDialogHost)fragment.requireActivity();
      it.getClass();
      loadingHost.show(it, fragment.getString(R.string.init_views_199));
      return UnitValue.INSTANCE;
   }

   /**
    * Re-checks the submit button after an input's text changes.
    */
   private static final void initViews$lambda$10(FragmentServicePropertySearch fragment) {
      fragment.enableSubmitButton();
   }

   private static final void initViews$lambda$11(FragmentServicePropertySearch fragment, View it) {
      fragment.searchProperties();
   }

   /**
    * Document type "1" shows only the social card input; every field is cleared so text typed for
    * another type is never sent.
    */
   private static final void initViews$lambda$2(FragmentServicePropertySearch fragment) {
      fragment.getMViewModel().setSelectedDocumentType("1");
      XEditText input = fragment.getBinding().soccardInput;
      input.getClass();
      ExtensionsKt.makeVisible((View)input);
      input = fragment.getBinding().hvhhInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      input = fragment.getBinding().carNumberInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      input = fragment.getBinding().techPassportInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      fragment.clearFields();
   }

   /**
    * Document type "2" shows only the hvhh input and clears every field.
    */
   private static final void initViews$lambda$3(FragmentServicePropertySearch fragment) {
      fragment.getMViewModel().setSelectedDocumentType("2");
      XEditText input = fragment.getBinding().soccardInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      input = fragment.getBinding().hvhhInput;
      input.getClass();
      ExtensionsKt.makeVisible((View)input);
      input = fragment.getBinding().carNumberInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      input = fragment.getBinding().techPassportInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      fragment.clearFields();
   }

   /**
    * Document type "4" needs two values, so both the car number and the tech passport inputs are
    * shown; enableSubmitButton then requires both to be non-empty.
    */
   private static final void initViews$lambda$4(FragmentServicePropertySearch fragment) {
      fragment.getMViewModel().setSelectedDocumentType("4");
      XEditText input = fragment.getBinding().soccardInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      input = fragment.getBinding().hvhhInput;
      input.getClass();
      ExtensionsKt.makeGone((View)input);
      input = fragment.getBinding().carNumberInput;
      input.getClass();
      ExtensionsKt.makeVisible((View)input);
      input = fragment.getBinding().techPassportInput;
      input.getClass();
      ExtensionsKt.makeVisible((View)input);
      fragment.clearFields();
   }

   /**
    * Routes through selectDocument, which also stores the type and clears the fields.
    */
   private static final void initViews$lambda$5(FragmentServicePropertySearch fragment) {
      fragment.selectDocument("1");
   }

   private static final void initViews$lambda$6(FragmentServicePropertySearch fragment) {
      fragment.selectDocument("2");
   }

   private static final void initViews$lambda$7(FragmentServicePropertySearch fragment) {
      fragment.enableSubmitButton();
   }

   private static final void initViews$lambda$8(FragmentServicePropertySearch fragment) {
      fragment.enableSubmitButton();
   }

   private static final void initViews$lambda$9(FragmentServicePropertySearch fragment) {
      fragment.enableSubmitButton();
   }

   /**
    * Enables submit only when the inputs for the selected document type hold text, for example
    * type "2" with an empty hvhh input gives false. A null type or one other than "1", "2" or "4"
    * leaves the button's state as it was.
    */
   private final void enableSubmitButton() {
      String documentType = this.getMViewModel().getSelectedDocumentType();
      boolean enabled = true;
      if (documentType != null) {
         // A switch on a String's hashCode followed by equals picks the case; 49, 50 and 52 are
         // the hash codes of "1", "2" and "4".
         switch (documentType.hashCode()) {
            case 49:
               if (documentType.equals("1")) {
                  XSubmitButton submitButton = this.getBinding().submitButton;
                  CharSequence text = this.getBinding().soccardInput.getText();
                  if (text == null || text.length() <= 0) {
                     enabled = false;
                  }

                  submitButton.setEnabled(enabled);
                  return;
               }
               break;
            case 50:
               if (documentType.equals("2")) {
                  XSubmitButton submitButton = this.getBinding().submitButton;
                  CharSequence text = this.getBinding().hvhhInput.getText();
                  if (text == null || text.length() <= 0) {
                     enabled = false;
                  }

                  submitButton.setEnabled(enabled);
                  return;
               }
               break;
            case 52:
               if (documentType.equals("4")) {
                  XSubmitButton submitButton = this.getBinding().submitButton;
                  CharSequence carNumber = this.getBinding().carNumberInput.getText();
                  CharSequence techPassport;
                  // Both values must be non-empty; the tech passport is read only when the car
                  // number already has text. With car number "abc" and an empty tech passport the
                  // button is disabled.
                  if (carNumber != null && carNumber.length() > 0 && (techPassport = this.getBinding().techPassportInput.getText()) != null && techPassport.length() > 0) {
                     enabled = true;
                  } else {
                     enabled = false;
                  }

                  submitButton.setEnabled(enabled);
                  return;
               }
         }
      }

   }

   /**
    * Valid only between onCreateView and the view's destruction; outside that window _binding is
    * null and getClass throws NullPointerException.
    */
   private final ServicePropertySearchBinding getBinding() {
      ServicePropertySearchBinding binding = this._binding;
      binding.getClass();
      return binding;
   }

   private final String getMPropertyType() {
      // requireArguments throws IllegalStateException when the fragment has no arguments; a bundle
      // without PROPERTY_TYPE goes to Helper with a message naming the key.
      String propertyType = this.requireArguments().getString("PROPERTY_TYPE");
      if (propertyType != null) {
         return propertyType;
      } else {
         Helper.throwIllegalArgumentText("Argument PROPERTY_TYPE required");
         return null;
      }
   }

   private final String getMServiceType() {
      // Same contract as getMPropertyType, for the SERVICE_TYPE key.
      String serviceType = this.requireArguments().getString("SERVICE_TYPE");
      if (serviceType != null) {
         return serviceType;
      } else {
         Helper.throwIllegalArgumentText("Argument SERVICE_TYPE required");
         return null;
      }
   }

   private final ServicePropertySearchViewModel getMViewModel() {
      return (ServicePropertySearchViewModel)this.mViewModel$delegate.getValue();
   }

   /**
    * Called from onViewCreated each time the view is built, so every listener and prefill is
    * applied again to the fresh binding.
    */
   private final void initViews() {
      this.getBinding().actionBar.setOnBackPressedListener(new PropertySearchClickListener(this, 0));
      String propertyType = this.getMPropertyType();
      byte titleIndex;
      // Maps property type "1", "2" or "3" to title index 0, 1 or 2; any other value gives -1. For
      // example "3" gives index 2, which selects the third title below, and "5" falls to the
      // default title.
      switch (propertyType.hashCode()) {
         case 49:
            if (propertyType.equals("1")) {
               titleIndex = 0;
               break;
            }

            titleIndex = -1;
            break;
         case 50:
            if (propertyType.equals("2")) {
               titleIndex = 1;
               break;
            }

            titleIndex = -1;
            break;
         case 51:
            if (propertyType.equals("3")) {
               titleIndex = 2;
               break;
            }

            titleIndex = -1;
            break;
         default:
            titleIndex = -1;
      }

      int titleRes;
      switch (titleIndex) {
         case 0:
            titleRes = R.string.title_res_521;
            break;
         case 1:
            titleRes = R.string.service_name_10019_671;
            break;
         case 2:
            titleRes = R.string.title_res_518;
            break;
         default:
            titleRes = R.string.service_name_10010_5bf;
      }

      this.getBinding().actionBar.setActionBarText(titleRes);
      XTabsTriple tabsTriple = this.getBinding().tabsTriple;
      DTM dtm = DTM.INSTANCE;
      Context context = this.requireContext();
      context.getClass();
      // Both tab controls take their selected colour from the same DTM key, so they match
      // whichever one is visible.
      tabsTriple.setSelectedTabTextColor(dtm.getColorResource(context, "primary_by_style"));
      XTabs tabs = this.getBinding().tabs;
      context = this.requireContext();
      context.getClass();
      tabs.setTabSelectedColor(dtm.getColorResource(context, "primary_by_style"));
      // Observing with the view lifecycle owner stops the loading updates once this view is
      // destroyed, so a result arriving later cannot touch a stale binding.
      this.getMViewModel().isLoading().observe(this.getViewLifecycleOwner(), new FunctionObserver(new CallbackAdapter2(this, 17), 25));
      // Property types "1" and "3" use the two-tab control, which offers document types "1" and
      // "2".
      if (Intrinsics.areEqual(this.getMPropertyType(), "1") || Intrinsics.areEqual(this.getMPropertyType(), "3")) {
         tabs = this.getBinding().tabs;
         tabs.getClass();
         ExtensionsKt.makeVisible((View)tabs);
         tabsTriple = this.getBinding().tabsTriple;
         tabsTriple.getClass();
         ExtensionsKt.makeGone((View)tabsTriple);
         // Restores the document type and value kept in the view model from an earlier visit; a
         // null or empty type means nothing to restore.
         if (this.getMViewModel().getSelectedDocumentType() != null && !Intrinsics.areEqual(this.getMViewModel().getSelectedDocumentType(), "")) {
            String selectedType = this.getMViewModel().getSelectedDocumentType();
            if (selectedType == null) {
               selectedType = "";
            }

            // selectDocument clears all fields, so the stored value must be written after it.
            this.selectDocument(selectedType);
            // Any stored type other than "1" restores the hvhh value.
            if (Intrinsics.areEqual(this.getMViewModel().getSelectedDocumentType(), "1")) {
               this.getBinding().soccardInput.setText(this.getMViewModel().getSoccard());
            } else {
               this.getBinding().hvhhInput.setText(this.getMViewModel().getHvhh());
            }
         }
      }

      // Property type "2" uses the three-tab control, whose extra tab adds document type "4".
      if (Intrinsics.areEqual(this.getMPropertyType(), "2")) {
         tabsTriple = this.getBinding().tabsTriple;
         tabsTriple.getClass();
         ExtensionsKt.makeVisible((View)tabsTriple);
         tabs = this.getBinding().tabs;
         tabs.getClass();
         ExtensionsKt.makeGone((View)tabs);
         this.getMViewModel().setSelectedDocumentType("1");
      }

      // Listeners are attached only after the restore above, so the setText calls there do not run
      // enableSubmitButton through the change listeners.
      this.getBinding().tabsTriple.setTabStartListener(new PropertySearchClickListener(this, 4));
      this.getBinding().tabsTriple.setTabMiddleListener(new PropertySearchClickListener(this, 5));
      this.getBinding().tabsTriple.setTabEndListener(new PropertySearchClickListener(this, 6));
      this.getBinding().tabs.setTabStartListener(new PropertySearchClickListener(this, 7));
      this.getBinding().tabs.setTabEndListener(new PropertySearchClickListener(this, 8));
      this.getBinding().soccardInput.setChangeListener(new PropertySearchClickListener(this, 9));
      this.getBinding().hvhhInput.setChangeListener(new PropertySearchClickListener(this, 1));
      this.getBinding().carNumberInput.setChangeListener(new PropertySearchClickListener(this, 2));
      this.getBinding().techPassportInput.setChangeListener(new PropertySearchClickListener(this, 3));
      // Whatever the branches above did, the type is set to "1" here and the social card field is
      // filled with the stored person number, or an empty string when there is none.
      this.getMViewModel().setSelectedDocumentType("1");
      XEditText input = this.getBinding().soccardInput;
      PreferenceManager preferenceManager = App.mPreferenceManager;
      if (preferenceManager == null) {
         // App.mPreferenceManager must be set before this fragment builds its view; when it is
         // null throwUninitialized is called and the throw null ends the path in any case.
         Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
         throw null;
      }

      String personNum = preferenceManager.getPersonNum();
      input.setText(personNum != null ? personNum : "");
      // Evaluated once for the prefilled text, since setting text before this point may not have
      // reached a listener.
      this.enableSubmitButton();
      // Prefill the search fields from the template
      if (this.mTemplate != null) {
         String value;
         Template template = this.mTemplate;
         // Property type "1" drives the two-tab control; every other property type drives
         // tabsTriple. In each, the template's payment request type picks the tab to click and
         // then the input to fill with its code (the tab clears all fields).
         if (Intrinsics.areEqual(this.getMPropertyType(), "1")) {
            PropertyPaymentRequest paymentRequest;
            if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
               value = paymentRequest.getType();
            } else {
               value = null;
            }

            // A missing template request leaves value null, which matches no type, so no field is
            // filled and no tab is clicked.
            if (Intrinsics.areEqual(value, "1")) {
               input = this.getBinding().soccardInput;
               template = this.mTemplate;
               if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                  value = paymentRequest.getCode();
               } else {
                  value = null;
               }

               this.getBinding().tabs.clickTabStart();
               input.setText(value);
            } else {
               template = this.mTemplate;
               if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                  value = paymentRequest.getType();
               } else {
                  value = null;
               }

               if (Intrinsics.areEqual(value, "2")) {
                  input = this.getBinding().hvhhInput;
                  template = this.mTemplate;
                  if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                     value = paymentRequest.getCode();
                  } else {
                     value = null;
                  }

                  this.getBinding().tabs.clickTabEnd();
                  input.setText(value);
               }
            }
         } else {
            PropertyPaymentRequest paymentRequest;
            if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
               value = paymentRequest.getType();
            } else {
               value = null;
            }

            if (Intrinsics.areEqual(value, "1")) {
               input = this.getBinding().soccardInput;
               template = this.mTemplate;
               if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                  value = paymentRequest.getCode();
               } else {
                  value = null;
               }

               this.getBinding().tabsTriple.clickTabStart();
               input.setText(value);
            } else {
               template = this.mTemplate;
               if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                  value = paymentRequest.getType();
               } else {
                  value = null;
               }

               if (Intrinsics.areEqual(value, "2")) {
                  input = this.getBinding().hvhhInput;
                  template = this.mTemplate;
                  if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                     value = paymentRequest.getCode();
                  } else {
                     value = null;
                  }

                  this.getBinding().tabsTriple.clickTabMiddle();
                  input.setText(value);
               } else {
                  template = this.mTemplate;
                  if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                     value = paymentRequest.getType();
                  } else {
                     value = null;
                  }

                  // Type "4" fills both inputs, the code into the car number and the vpassp value
                  // into the tech passport, matching the two fields searchProperties sends for
                  // that type.
                  if (Intrinsics.areEqual(value, "4")) {
                     this.getBinding().tabsTriple.clickTabEnd();
                     input = this.getBinding().carNumberInput;
                     template = this.mTemplate;
                     if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                        value = paymentRequest.getCode();
                     } else {
                        value = null;
                     }

                     input.setText(value);
                     input = this.getBinding().techPassportInput;
                     template = this.mTemplate;
                     if (template != null && (paymentRequest = template.getPropertyPaymentRequest()) != null) {
                        value = paymentRequest.getVpassp();
                     } else {
                        value = null;
                     }

                     input.setText(value);
                  }
               }
            }
         }
      }

      // Wires the submit button; enableSubmitButton only toggles its enabled state.
      this.getBinding().submitButton.setOnClickListener(new ServiceClickDispatcher(this, 25));
   }

   /**
    * Carries the search context to the list fragment: the property, service and document types,
    * the entered document number and passport, and the results. A null selected type is passed as
    * an empty string. The object and transfer mode are copied so the list fragment continues in
    * the same mode.
    */
   private final void openList(String selectedDocumentNum, String selectedDevePassport, ArrayList<Property> propertiesList) {
      ServicePropertyListFactory listFactory = FragmentServicePropertyList.Companion;
      String propertyType = this.getMPropertyType();
      String serviceType = this.getMServiceType();
      String selectedType = this.getMViewModel().getSelectedDocumentType();
      String documentType;
      if (selectedType == null) {
         documentType = "";
      } else {
         documentType = selectedType;
      }

      listFactory.getClass();
      FragmentServicePropertyList listFragment = ServicePropertyListFactory.newInstance(propertyType, serviceType, documentType, selectedDocumentNum, selectedDevePassport, propertiesList);
      listFragment.setObject(this.mObjectType, this.mObjectId);
      listFragment.setCreateMode(this.mTransferMode);
      FragmentActivity activity = this.requireActivity();
      // The host activity must implement FragmentNavigator; the list replaces this fragment
      // under the tag "FragmentServicePropertyList".
      activity.getClass();
      ((FragmentNavigator)activity).replaceFragment(listFragment, "FragmentServicePropertyList");
   }

   /**
    * Hides the keyboard and any earlier no-data message, turns on loading, then builds the request
    * from the selected type's inputs. The view model keeps only the value used for this search and
    * blanks the others, which is what onResume reads to decide which field and tab to restore.
    */
   private final void searchProperties() {
      FragmentActivity activity = this.requireActivity();
      activity.getClass();
      // The host must be MainActivity for hideKeyboard; any other activity makes this cast throw
      // ClassCastException.
      MainActivity mainActivity = (MainActivity)activity;
      XSubmitButton submitButton = this.getBinding().submitButton;
      submitButton.getClass();
      mainActivity.hideKeyboard((View)submitButton);
      XNoDataFound noDataFound = this.getBinding().noDataFound;
      noDataFound.getClass();
      ExtensionsKt.makeGone((View)noDataFound);
      this.getMViewModel().isLoading().update(Boolean.TRUE);
      PropertySearchRequest request = new PropertySearchRequest();
      request.setType(this.getMViewModel().getSelectedDocumentType());
      request.setPeriod("2");
      PreferenceManager preferenceManager = App.mPreferenceManager;
      if (preferenceManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
         throw null;
      }

      // The client id comes from the global preference manager, with the same uninitialized check
      // as in initViews.
      request.setClientId(preferenceManager.getClientId());
      String documentType = this.getMViewModel().getSelectedDocumentType();
      if (documentType != null) {
         // For type "1" the social card is the code, for "2" the hvhh, and for "4" the car number
         // is the code and the tech passport is sent as vpassp. Any other type sends no code.
         switch (documentType.hashCode()) {
            case 49:
               if (documentType.equals("1")) {
                  request.setCode(this.getBinding().soccardInput.getText());
                  this.getMViewModel().setSoccard(this.getBinding().soccardInput.getText());
                  this.getMViewModel().setHvhh("");
                  this.getMViewModel().setCarNum("");
                  this.getMViewModel().setCarTechPassport("");
               }
               break;
            case 50:
               if (documentType.equals("2")) {
                  request.setCode(this.getBinding().hvhhInput.getText());
                  this.getMViewModel().setHvhh(this.getBinding().hvhhInput.getText());
                  this.getMViewModel().setSoccard("");
                  this.getMViewModel().setCarNum("");
                  this.getMViewModel().setCarTechPassport("");
               }
               break;
            case 52:
               if (documentType.equals("4")) {
                  request.setCode(this.getBinding().carNumberInput.getText());
                  request.setVpassp(this.getBinding().techPassportInput.getText());
                  this.getMViewModel().setCarNum(this.getBinding().carNumberInput.getText());
                  this.getMViewModel().setCarTechPassport(this.getBinding().techPassportInput.getText());
                  this.getMViewModel().setSoccard("");
                  this.getMViewModel().setHvhh("");
               }
            default:
         }
      }

      request.setServiceType(this.getMServiceType());
      request.setPropertyType(this.getMPropertyType());
      // The result callback also receives the request, so the list can be opened with the exact
      // values that were searched; the view lifecycle owner drops the observer once the view is
      // gone.
      this.getMViewModel().searchProperties(request).observe(this.getViewLifecycleOwner(), new FunctionObserver(new FragmentResultCallback(14, this, request), 25));
   }

   /**
    * Turns loading off first, then branches on the result. A null result or an error code other
    * than "0" shows the no-data view with the server's error text, or a fallback string when that
    * text is missing. Code "0" with a non-empty list opens the list; code "0" with a null or empty
    * list also shows the no-data view.
    */
   public static final UnitValue handleSearchResult(FragmentServicePropertySearch fragment, PropertySearchRequest request, PropertySearchResponse result) {
      fragment.getMViewModel().isLoading().update(Boolean.FALSE);
      String errorCode;
      if (result != null) {
         errorCode = result.getErrorCode();
      } else {
         errorCode = null;
      }

      if (!Intrinsics.areEqual(errorCode, "0")) {
         XNoDataFound noDataFound = fragment.getBinding().noDataFound;
         noDataFound.getClass();
         ExtensionsKt.makeVisible((View)noDataFound);
         noDataFound = fragment.getBinding().noDataFound;
         String errorText;
         if (result == null || (errorText = result.getErrorText()) == null) {
            errorText = fragment.getString(R.string.set_vehicle_types_476);
            errorText.getClass();
         }

         noDataFound.setDescription(errorText);
         return UnitValue.INSTANCE;
      }

      Collection<Property> properties = result.getPropertiesList();
      if (properties != null && !properties.isEmpty()) {
         // Null code or vpassp in the request are passed on as empty strings, for example a type
         // "1" search has no vpassp and sends "".
         String code = request.getCode();
         String documentNum = code;
         if (code == null) {
            documentNum = "";
         }

         String vpassp = request.getVpassp();
         String passport = vpassp;
         if (vpassp == null) {
            passport = "";
         }

         ArrayList<Property> propertiesList = result.getPropertiesList();
         propertiesList.getClass();
         fragment.openList(documentNum, passport, propertiesList);
         return UnitValue.INSTANCE;
      }

      // Reached only with error code "0" and no properties; for example an errorText of null shows
      // the fallback string.
      XNoDataFound noDataFound = fragment.getBinding().noDataFound;
      noDataFound.getClass();
      ExtensionsKt.makeVisible((View)noDataFound);
      noDataFound = fragment.getBinding().noDataFound;
      String errorText = result.getErrorText();
      String description;
      if (errorText == null) {
         description = fragment.getString(R.string.set_vehicle_types_476);
         description.getClass();
      } else {
         description = errorText;
      }

      noDataFound.setDescription(description);
      return UnitValue.INSTANCE;
   }

   /**
    * Handles only types "1" and "2", the two reachable from the two-tab control and the first two
    * tabs of tabsTriple. Any other value is stored in the view model but leaves the inputs'
    * visibility and text unchanged.
    */
   private final void selectDocument(String documentType) {
      this.getMViewModel().setSelectedDocumentType(documentType);
      if (Intrinsics.areEqual(documentType, "1")) {
         XEditText input = this.getBinding().soccardInput;
         input.getClass();
         ExtensionsKt.makeVisible((View)input);
         input = this.getBinding().hvhhInput;
         input.getClass();
         ExtensionsKt.makeGone((View)input);
         input = this.getBinding().carNumberInput;
         input.getClass();
         ExtensionsKt.makeGone((View)input);
         input = this.getBinding().techPassportInput;
         input.getClass();
         ExtensionsKt.makeGone((View)input);
         this.clearFields();
      } else if (Intrinsics.areEqual(documentType, "2")) {
         XEditText input = this.getBinding().hvhhInput;
         input.getClass();
         ExtensionsKt.makeVisible((View)input);
         input = this.getBinding().soccardInput;
         input.getClass();
         ExtensionsKt.makeGone((View)input);
         input = this.getBinding().carNumberInput;
         input.getClass();
         ExtensionsKt.makeGone((View)input);
         input = this.getBinding().techPassportInput;
         input.getClass();
         ExtensionsKt.makeGone((View)input);
         this.clearFields();
      }

   }

   /**
    * Clears all four inputs rather than only the hidden ones, so switching type always starts from
    * empty fields.
    */
   private final void clearFields() {
      this.getBinding().soccardInput.setText("");
      this.getBinding().hvhhInput.setText("");
      this.getBinding().carNumberInput.setText("");
      this.getBinding().techPassportInput.setText("");
   }

   @Override
   public boolean getUseBlackStatusBarIcons() {
      return this.useBlackStatusBarIcons;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      int sdkVersion = ServicePropertySearchBinding.sdkVersion;
      DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
      this._binding = (ServicePropertySearchBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_service_property_search, container, false, null);
      View root = this.getBinding().root;
      root.getClass();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._binding = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      if (!Intrinsics.areEqual(this.getMViewModel().getSoccard(), "")) {
         this.getBinding().soccardInput.setText(this.getMViewModel().getSoccard());
      } else if (!Intrinsics.areEqual(this.getMViewModel().getHvhh(), "")) {
         // The tab clears all fields, so the stored value is written after it.
         if (Intrinsics.areEqual(this.getMPropertyType(), "1")) {
            this.getBinding().tabs.clickTabEnd();
         } else {
            this.getBinding().tabsTriple.clickTabMiddle();
         }
         this.getBinding().hvhhInput.setText(this.getMViewModel().getHvhh());
      } else {
         XEditText input = this.getBinding().soccardInput;
         PreferenceManager preferenceManager = App.mPreferenceManager;
         if (preferenceManager != null) {
            String personNum = preferenceManager.getPersonNum();
            String text = personNum;
            if (personNum == null) {
               text = "";
            }

            input.setText(text);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
         }
      }

      if (!Intrinsics.areEqual(this.getMViewModel().getCarNum(), "") && !Intrinsics.areEqual(this.getMViewModel().getCarTechPassport(), "")) {
         this.getBinding().tabsTriple.clickTabEnd();
         this.getBinding().carNumberInput.setText(this.getMViewModel().getCarNum());
         this.getBinding().techPassportInput.setText(this.getMViewModel().getCarTechPassport());
      }

      // The navigation bar is hidden only when the host implements NavBarHost; other hosts are
      // left alone.
      if (this.requireActivity() instanceof NavBarHost) {
         FragmentActivity activity = this.requireActivity();
         activity.getClass();
         ((NavBarHost)activity).showNavBar(false);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      this.setStatusBarPaddingView(this.getBinding().actionBar);
      this.initViews();
   }

   /**
    * Stored as 1 or 0 and read only in openList, so it must be set before the search completes.
    */
   public final void setCreateMode(boolean transferMode) {
      byte mode;
      if (transferMode) {
         mode = 1;
      } else {
         mode = 0;
      }

      this.mTransferMode = mode;
   }

   /**
    * Both values are passed on to the list fragment in openList; either may be null.
    */
   public final void setObject(String objectType, String objectId) {
      this.mObjectType = objectType;
      this.mObjectId = objectId;
   }

   /**
    * Read only in initViews, so the template must be set before the view is created to prefill the
    * fields; a null template throws NullPointerException at getClass.
    */
   public final void setTemplate(Template template) {
      template.getClass();
      this.mTemplate = template;
   }

   public static UnitValue onStateChanged(FragmentServicePropertySearch fragment, Boolean it) {
      return initViews$lambda$1(fragment, it);
   }

   /**
    * Entry points of PropertySearchClickListener and ServiceClickDispatcher, by the index initViews
    * gives them: 0 back, 4 to 6 the triple tabs (types "1", "2", "4"), 7 and 8 the two tabs, 9 and 1
    * to 3 the inputs' changes, and the submit button.
    */
   public static void onBackPressed(FragmentServicePropertySearch fragment) {
      initViews$lambda$0(fragment);
   }

   public static void selectHvhhDocument(FragmentServicePropertySearch fragment) {
      initViews$lambda$2(fragment);
   }

   public static void resetToPersonField(FragmentServicePropertySearch fragment) {
      initViews$lambda$3(fragment);
   }

   public static void showHvhhFields(FragmentServicePropertySearch fragment) {
      initViews$lambda$4(fragment);
   }

   public static void showCarDocumentFields(FragmentServicePropertySearch fragment) {
      initViews$lambda$5(fragment);
   }

   public static void selectPersonDocument(FragmentServicePropertySearch fragment) {
      initViews$lambda$6(fragment);
   }

   public static void refreshSubmitOnTabStart(FragmentServicePropertySearch fragment) {
      initViews$lambda$7(fragment);
   }

   public static void refreshSubmitOnTabEnd(FragmentServicePropertySearch fragment) {
      initViews$lambda$8(fragment);
   }

   public static void refreshSubmitOnEdit(FragmentServicePropertySearch fragment) {
      initViews$lambda$9(fragment);
   }

   public static void refreshSubmitOnChange(FragmentServicePropertySearch fragment) {
      initViews$lambda$10(fragment);
   }

   public static void onSearchClicked(FragmentServicePropertySearch fragment, View view) {
      initViews$lambda$11(fragment, view);
   }
}

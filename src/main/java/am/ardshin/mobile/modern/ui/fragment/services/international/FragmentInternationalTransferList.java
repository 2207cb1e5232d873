/*
 * Lists saved international transfer templates and prepares the actions that can be taken on one.
 * The constructor only sets up a lazy ServiceInternationalListViewModel; it is created on the
 * first getViewModel call. onCreateView inflates the binding, and onViewCreated sets the service
 * type, load number and template name on FragmentService, then wires the back button, title,
 * loading and load-count observers and the action button, rebuilds actionItems, and calls
 * observeTemplates last. observeTemplates asks the view model for templates by the template name
 * set earlier, and openTransferInfo hands a chosen template to
 * FragmentInternationalTransferBankInfo through the activity's FragmentNavigator.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

import unnamed.FunctionObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalListViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.LocaleHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import unnamed.AppDialog;
import unnamed.BackPressedAction;
import unnamed.ClickHandler2;
import unnamed.CustomDialog;
import unnamed.DataBinderHolder;
import unnamed.FactoryGetter;
import unnamed.FragmentNavigator;
import unnamed.FragmentInternationalTransferListBinding;
import unnamed.ListObserver;
import unnamed.NavBarHost;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.TextTypeAdapter;

public final class FragmentInternationalTransferList extends FragmentService {
    public String serviceTitle = "";
    public final ViewModelLazy viewModelLazy;
    /**
     * Final, but refilled on every onViewCreated: it is cleared first, then given four entries
     * with ids "1" to "4", so recreating the view never duplicates them.
     */
    public final ArrayList<TextTypeModel> actionItems = new ArrayList<>();
    public TextTypeAdapter loadCountHandler;
    public AppDialog listAdapter;
    public CustomDialog bankInfoHandler;

    public Template selectedTemplate;
    public int selectedPosition;

    /**
     * Set by the services screen when an old template is reopened: type 1, the action id to take
     * ("3" edit, "4" use as it is) and the template itself.
     */
    public int type;
    public String transferType;
    public Template template;

    /**
     * Valid only between onCreateView and onDestroyView; code that touches it outside that window
     * finds null.
     */
    public FragmentInternationalTransferListBinding binding;

    public FragmentInternationalTransferList() {
        super(R.layout.fragment_international_transfer_list);
        // View model created lazily from this fragment's store, factory and extras
        OwnerProvider ownerProducer = new OwnerProvider(this, 9);
        OwnerProvider storeOwnerProducer = new OwnerProvider(ownerProducer, 10);
        // NONE means the store owner is resolved without synchronization, which assumes access
        // from one thread only.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceInternationalListViewModel.class);
        StoreProvider storeProducer = new StoreProvider(storeOwner, 10);
        StoreProvider extrasProducer = new StoreProvider(storeOwner, 11);
        FactoryGetter factoryProducer = new FactoryGetter(this, storeOwner, 18);
        // Nothing is created yet; the view model is resolved when getViewModel first reads
        // viewModelLazy.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Static reads ensure the binding classes are initialized before inflating
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        binding = (FragmentInternationalTransferListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_international_transfer_list, container, false, null);
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view hierarchy while the fragment instance itself
        // may live on.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = requireActivity();
        ((NavBarHost) activity).showNavBar(false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These setters must run before observeTemplates, which reads the template name back
        // through getMTemplateName.
        setMLoadNumber(1);
        setMServiceType("4");
        setMTemplateName("mswift");

        // Only the bottom gets padding, and setPadding takes raw pixels, so the 32 is not scaled
        // for screen density.
        binding.rcvItems.setPadding(0, 0, 0, 32);
        binding.actionBar.setOnBackPressedListener(new BackPressedAction(this, 1));
        // The title is looked up under the same service type "4" set above, in the current locale
        // language; a null result falls back to a string resource.
        String serviceName = getXMap().getServiceName("4", new LocaleHelper().getLocaleLanguage(requireContext()));
        if (serviceName == null) {
            serviceName = getString(R.string.service_name_4_364);
        }
        binding.actionBar.setActionBarText(serviceName);
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        getViewModel().isLoading().observe(getViewLifecycleOwner(), new FunctionObserver(new ListObserver(this, 1), 17));
        getMLoadCount().observe(getViewLifecycleOwner(), new FunctionObserver(new ListObserver(this, 2), 17));
        binding.actionButton.setOnClickListener(new ClickHandler2(this, 11));

        // Without clearing, a recreated view would add a second set of the four actions.
        actionItems.clear();
        TextTypeModel make = new TextTypeModel();
        make.setId("1");
        DTM dtm = DTM.INSTANCE;
        make.setIcon(dtm.getDrawableResource(requireContext(), "ic_swift_action_make"));
        make.setText(getString(R.string.make_31f));

        TextTypeModel rename = new TextTypeModel();
        rename.setId("2");
        rename.setIcon(dtm.getDrawableResource(requireContext(), "ic_swift_action_rename"));
        rename.setText(getString(R.string.rename_320));

        TextTypeModel edit = new TextTypeModel();
        edit.setId("3");
        edit.setIcon(dtm.getDrawableResource(requireContext(), "ic_swift_action_edit"));
        edit.setText(getString(R.string.edit_31e));

        TextTypeModel rmTransfer = new TextTypeModel();
        rmTransfer.setId("4");
        // Unlike the other three entries, this icon is a direct resource id rather than a name
        // looked up through DTM.
        rmTransfer.setIcon(R.drawable.on_view_created_628);
        rmTransfer.setText(getString(R.string.rm_transfer_31d));

        actionItems.add(make);
        actionItems.add(rename);
        actionItems.add(edit);
        actionItems.add(rmTransfer);

        observeTemplates();

    }

    public final void observeTemplates() {
        ServiceInternationalListViewModel viewModel = getViewModel();
        // getViewLifecycleOwner throws if no view exists, so this must only be called between
        // onCreateView and onDestroyView, as onViewCreated does.
        viewModel.obtainTemplates(getMTemplateName()).observe(getViewLifecycleOwner(), new FunctionObserver(new ListObserver(this, 0), 17));
    }

    public final void openTransferInfo(@NonNull Template template) {
        // The template is passed whole as well as its request and id, with the flag argument set
        // to true.
        FragmentInternationalTransferBankInfo transferDetails = new FragmentInternationalTransferBankInfo(template.getInternationalTransferRequest(), template.getId(), true, template);
        FragmentActivity activity = requireActivity();
        ((FragmentNavigator) activity).replaceFragment(transferDetails, "FragmentInternationalTransferTransferInfo");
    }

    @NonNull
    public final ServiceInternationalListViewModel getViewModel() {
        // The cast is needed because viewModelLazy returns the view model untyped; it is resolved
        // on the first call.
        return (ServiceInternationalListViewModel) viewModelLazy.getValue();
    }
}

/*
 * Shows the betting sub-services and routes the user into FragmentServiceBettingSearch for the one
 * chosen. The view model is reached lazily through viewModelLazy. onViewCreated either requests
 * the betting types under a loading flag or, when the view model already holds services, builds
 * the list at once in setAdapter. setAdapter also opens the search directly when a template names
 * a matching type and subtype. openSearch passes ids, the template, object, mode and request on,
 * and picks between replacing the last fragment and pushing a new one.
 */
package am.ardshin.mobile.modern.ui.fragment.services.betting;

import androidx.databinding.DataBindingUtil;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.betting.BetPaymentRequest;
import am.ardshin.mobile.modern.data.model.local.SubServiceModel;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.vm.service.betting.ServiceBettingTypeViewModel;
import am.ardshin.mobile.modern.util.XList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DataBinderHolder;
import unnamed.DepositPatternsAdapter;
import unnamed.FragmentBettingTypeBinding;
import unnamed.FragmentNavigator;
import unnamed.FragmentViewModelFactoryLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavBarHost;
import unnamed.FunctionObserver;
import unnamed.OnBackPressedListener;
import kotlin.Pair;
import unnamed.ServiceBettingCallback;
import unnamed.ServiceFragmentFactory;
import unnamed.ViewModelStoreSupplier;

public final class FragmentServiceBettingType extends FragmentService {

    /**
     * The owner producer is wrapped in an unsynchronised lazy so the store, extras and factory
     * producers all share one owner; the view model itself is not created until getViewModel reads
     * viewModelLazy.
     */
    public FragmentServiceBettingType() {
        super(R.layout.fragment_service_betting_type);
        ServiceFragmentFactory ownerProducer = new ServiceFragmentFactory(this, 7);
        ServiceFragmentFactory storeOwnerProducer = new ServiceFragmentFactory(ownerProducer, 8);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceBettingTypeViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazyOwner, 8);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazyOwner, 9);
        FragmentViewModelFactoryLambda factoryProducer = new FragmentViewModelFactoryLambda(this, lazyOwner, 17);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final ViewModelLazy viewModelLazy;

    public DepositPatternsAdapter adapter;

    /**
     * Assigned in onCreateView; onViewCreated and setAdapter read it, so they must run after the
     * view has been inflated.
     */
    public FragmentBettingTypeBinding binding;

    public final ServiceBettingTypeViewModel getViewModel() {
        return (ServiceBettingTypeViewModel) viewModelLazy.getValue();
    }

    /**
     * Packs the sub-service's id, sub-id and text into the search fragment's arguments under
     * BETTING_ID, BETTING_SUB_ID and BETTING_NAME, then navigates to it.
     */
    public final void openSearch(SubServiceModel subService, BetPaymentRequest params) {
        Pair[] pairs = new Pair[3];
        String idStr = subService.getIdStr();
        String subIdStr = subService.getSubIdStr();
        String textStr = subService.getTextStr();

        FragmentServiceBettingSearch fragmentBettingSearch = new FragmentServiceBettingSearch();
        pairs[0] = new Pair("BETTING_ID", idStr);
        pairs[1] = new Pair("BETTING_SUB_ID", subIdStr);
        pairs[2] = new Pair("BETTING_NAME", textStr);
        fragmentBettingSearch.setArguments(BundleKt.bundleOf(pairs));

        // The template is kept in a local before it is cleared below, so the navigation choice
        // still knows that a template was present.
        Template template = null;
        if (getMTemplate() != null)
            template = getMTemplate();

        if (getMTemplate() != null) {
            Template t = getMTemplate();
            fragmentBettingSearch.setTemplate(t);
            // Clearing the template here hands it to the search fragment alone; later passes of
            // the loop in setAdapter no longer find it.
            setMTemplate(null);
        }

        fragmentBettingSearch.setObject(getMObjectType(), getMObjectId());
        // Create mode is on only when the transfer mode equals 1.
        fragmentBettingSearch.setCreateMode(getMTransferMode() == 1);
        fragmentBettingSearch.setParams(params);

        // When the reference number and operation type are both non-empty, or a template was
        // captured, the search replaces the last fragment; otherwise it is added through
        // replaceFragment.
        if ((!Intrinsics.areEqual(getMRefNum(), "") && !Intrinsics.areEqual(getMOperType(), "")) || template != null) {
            FragmentActivity requireActivity = requireActivity();
            requireActivity.getClass();

            ((FragmentNavigator) requireActivity).replaceLastFragment(fragmentBettingSearch, "FragmentServiceBettingSearch");
        } else {
            FragmentActivity requireActivity = requireActivity();
            requireActivity.getClass();

            ((FragmentNavigator) requireActivity).replaceFragment(fragmentBettingSearch, "FragmentServiceBettingSearch");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (FragmentBettingTypeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_betting_type, container, false, null);

        View createdView = binding.root;

        return createdView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The host activity is cast to NavBarHost, so this fragment can only live in an activity
        // implementing it; this runs on every resume.
        FragmentActivity requireActivity = requireActivity();
        requireActivity.getClass();

        ((NavBarHost) requireActivity).showNavBar(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setMServiceType("49");

        // An empty service list means this view model has not loaded types yet, so the loading
        // flag is raised and a request is observed; otherwise the held list is shown without a new
        // request.
        if (getViewModel().getMServices().isEmpty()) {
            getViewModel().isLoading().setValue(Boolean.TRUE);
            getViewModel().getBettingTypes().observe(getViewLifecycleOwner(), new FunctionObserver(new ServiceBettingCallback(this, 1), 9));
        } else {
            setAdapter();
        }

        // Binding actionBar
        binding.actionBar.setActionBarText(Integer.valueOf(R.string.service_name_49_77));
        binding.actionBar.setOnBackPressedListener(new OnBackPressedListener(this));
        // Both observers are bound to the view lifecycle, so they stop when this view is destroyed
        // and a recreated view registers fresh ones.
        getViewModel().isLoading().observe(getViewLifecycleOwner(), new FunctionObserver(new ServiceBettingCallback(this, 0), 9));
    }

    public final void setAdapter() {
        // setting up adapter from result
        Context context = requireContext();

        // The adapter wraps the view model's current service list; the OnBackPressedListener built
        // with this fragment is set as its listener.
        adapter = new DepositPatternsAdapter(context, getViewModel().getMServices(), true);
        adapter.backListener = new OnBackPressedListener(this);
        binding.recyclerView.addItemDecoration(XList.INSTANCE.getDivider(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        getActivity();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        // With a template set, each service whose idStr equals the template request's type and
        // whose subIdStr equals its subtype opens the search; for type A and subtype B only the
        // service with ids A and B matches. openSearch clears the template after the first match.
        if (getMTemplate() != null) {
            for (var subService : getViewModel().getMServices()) {
                BetPaymentRequest templateRequest = getMTemplate() != null ? getMTemplate().getBettingPaymentRequest() : null;
                if (Intrinsics.areEqual(templateRequest != null ? templateRequest.getType() : null, subService.getIdStr())) {
                    templateRequest = getMTemplate() != null ? getMTemplate().getBettingPaymentRequest() : null;
                    if (Intrinsics.areEqual(templateRequest != null ? templateRequest.getSubType() : null, subService.getSubIdStr())) {
                        openSearch(subService, getMTemplate() != null ? getMTemplate().getBettingPaymentRequest() : null);
                    }
                }
            }
        }

        // Referenced data is observed only when both a reference number and an operation type are
        // present.
        if (!Intrinsics.areEqual(getMRefNum(), "") && !Intrinsics.areEqual(getMOperType(), "")) {
            getRefNumData().observe(getViewLifecycleOwner(), new FunctionObserver(new ServiceBettingCallback(this, 2), 9));
        }
    }
}

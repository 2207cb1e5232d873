/*
 * Shows a list of deposit patterns in a RecyclerView. onCreateView inflates the binding, and
 * onViewCreated sets the service fields, raises the view model's loading flag and observes its
 * deposit-pattern and loading data. updateDepositPatterns turns a pattern list into
 * SubServiceModel rows behind a new DepositPatternsAdapter. It reads the binding set in
 * onCreateView, so it may only run after that.
 */
package am.ardshin.mobile.modern.ui.fragment.services.deposit;

import unnamed.FunctionObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.deposit.DepositPattern;
import am.ardshin.mobile.modern.data.model.local.SubServiceModel;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.vm.other.ServiceDepositPatternsViewModel;
import am.ardshin.mobile.modern.util.XList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BackPressedListener;
import unnamed.DepositPatternsAdapter;
import unnamed.DepositPatternsCallback;
import unnamed.DispatchingCallback;
import unnamed.FragmentDepositPatternsBinding;
import unnamed.FragmentServiceSupplier;
import unnamed.FragmentViewModelFactoryLookup;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavBarHost;
import unnamed.StoreProvider;

public final class FragmentServiceDepositPatterns
    extends FragmentService {

    /**
     * Nothing is resolved in the constructor. The store owner is wrapped in a NONE-mode lazy, so
     * it is created on first use without locking.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Created once and reused: each update clears and refills it, and the adapter receives this
     * same list object.
     */
    public final ArrayList<SubServiceModel> models;

    public DepositPatternsAdapter adapter;
    public FragmentDepositPatternsBinding binding;

    public FragmentServiceDepositPatterns() {
        super(R.layout.fragment_service_deposit_patterns);
        FragmentServiceSupplier ownerSupplier = new FragmentServiceSupplier(this, 25);
        FragmentServiceSupplier storeOwnerSupplier = new FragmentServiceSupplier(ownerSupplier, 26);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerSupplier);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ServiceDepositPatternsViewModel.class);
        StoreProvider storeProducer = new StoreProvider(storeOwner, 26);
        StoreProvider extrasProducer = new StoreProvider(storeOwner, 27);
        FragmentViewModelFactoryLookup factoryProducer = new FragmentViewModelFactoryLookup(this, storeOwner, 11);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.models = new ArrayList<>();
    }

    /**
     * Every call rebuilds all rows and installs a fresh adapter. An empty response yields an empty
     * list.
     */
    public final void updateDepositPatterns(ArrayList<DepositPattern> response) {
        models.clear();
        for (DepositPattern datum : response) {
            SubServiceModel model = new SubServiceModel();
            // A null type id becomes "0", giving id 0. A non-numeric one such as "A" makes
            // parseInt throw NumberFormatException.
            model.setId(Integer.parseInt(Objects.toString(datum.getTypeId(), "0")));
            // Only the exact string "1" picks the first icon; "01", null or any other value gets
            // the second.
            model.setIcon(Intrinsics.areEqual(datum.getTypeId(), "1") ? R.drawable.update_deposit_patterns_35a : R.drawable.update_deposit_patterns_359);
            // A null name is shown as three spaces rather than causing a failure.
            model.setTextStr(Objects.toString(datum.getName(), "   "));
            models.add(model);
        }

        adapter = new DepositPatternsAdapter(
                Objects.requireNonNull(requireContext()),
                models,
                false
        );

        // The click listener receives this fragment and the raw response list, not the built
        // models.
        adapter.callback = new DispatchingCallback(27, this, response);

        binding.recyclerView.addItemDecoration(XList.INSTANCE.getDivider(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        getActivity();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public final void onResume() {
        // The cast requires the host activity to implement NavBarHost, or a ClassCastException is
        // thrown. false is passed on every resume.
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates the same id the constructor passes to super, without attaching it to the
        // container.
        binding = (FragmentDepositPatternsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_deposit_patterns, container, false, null);
        return binding.mRoot;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The service fields are set before the view model is touched. The loading flag is set to
        // true before either observer is registered, and both observers use the view lifecycle
        // owner, so they stop with the view.
        setMLoadNumber(1);
        setMServiceType("20");

        ((ServiceDepositPatternsViewModel) viewModelLazy.getValue())
                .isLoading()
                .i(Boolean.TRUE);

        ((ServiceDepositPatternsViewModel) viewModelLazy.getValue())
                .getDepositPatterns()
                .observe(getViewLifecycleOwner(), new FunctionObserver(
                        new DepositPatternsCallback(this, 0), 2
                ));

        binding.actionBar.setActionBarText(Integer.valueOf(R.string.action_bar_221));
        binding.actionBar.setOnBackPressedListener(new BackPressedListener(this, 26));

        ((ServiceDepositPatternsViewModel) viewModelLazy.getValue())
                .isLoading()
                .observe(getViewLifecycleOwner(), new FunctionObserver(
                        new DepositPatternsCallback(this, 1), 2
                ));
    }
}

/*
 * Wires Hilt dependencies into FragmentInternationalTransferTransferInfo and passes a fixed layout
 * resource to FragmentService. The first onAttach builds a FragmentContextWrapper and runs inject,
 * which sets xMessage, xMap, xLocaleHelper and mPreferenceManager on the subclass. After that,
 * getContext and onGetLayoutInflater hand out that wrapped context. inject casts this to
 * FragmentInternationalTransferTransferInfo, so that class must be the concrete type.
 */
package am.ardshin.mobile.modern.ui.fragment.services.international;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.TransferInfoComponent;

public abstract class Hilt_FragmentInternationalTransferTransferInfo
        extends FragmentService {

    /**
     * Created once on attach; later attaches reuse it, which is why onAttach checks the activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_FragmentInternationalTransferTransferInfo() {
        // Fixes the layout resource for FragmentService here rather than in the subclass.
        super(R.layout.fragment_international_transfer_transfer_info);
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Captured together with the wrapper, so before the first attach it stays false.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fix enabled, callers get null instead of a wrapper with
        // nothing inside.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Whichever onAttach overload runs first performs injection; the later call returns here.
        if (injected) return;
        injected = true;
        TransferInfoComponent component = (TransferInfoComponent) generatedComponent();

        FragmentInternationalTransferTransferInfo fragment =
                (FragmentInternationalTransferTransferInfo) this;

        ActivityComponentHolder holder =
                ((GeneratedComponentHolder) component).activityComponentHolder;

        // The preference manager and message object are shared from the activity holder; XMap and
        // LocaleHelper are constructed anew.
        fragment.xMessage = (XMessage) holder.xMessageProvider.get();
        fragment.xMap = new XMap();
        fragment.xLocaleHelper = new LocaleHelper();
        fragment.mPreferenceManager = holder.preferenceManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if attached again to a different activity, because componentContext would still
        // point at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment-bound wrapper as their context rather than the activity.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

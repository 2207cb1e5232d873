/*
 * Data binding for layout fragment_service_deposit_patterns, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reuses FragmentDepositPatternsBinding for everything except the layout resource. The constructor
 * passes the root straight to the parent, and the inflate methods add entry points tied to
 * fragment_service_deposit_patterns.
 */
public final class FragmentServiceDepositPatternsBinding extends FragmentDepositPatternsBinding {
    public FragmentServiceDepositPatternsBinding(View root) {
        super(root);
    }

    public static FragmentServiceDepositPatternsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceDepositPatternsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is this class's own, and the trailing null matches the other bindings in
        // this document.
        return g25.c(inflater, R.layout.fragment_service_deposit_patterns, parent, attachToParent, null);
    }
}

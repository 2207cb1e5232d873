/*
 * Data binding for layout fragment_service_credit_preproposals, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * This final subclass only forwards its root view to FragmentServiceCreditPreProposalsBinding, so
 * it exposes the same views under a second class name.
 */
public final class FragmentServiceCreditPreproposalsBinding extends FragmentServiceCreditPreProposalsBinding {
    public FragmentServiceCreditPreproposalsBinding(View root) {
        super(root);
    }

    public static FragmentServiceCreditPreproposalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditPreproposalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the same layout id as its superclass, so both inflate methods build the same view
        // tree and differ only in their declared return type.
        return g25.c(inflater, R.layout.fragment_service_credit_preproposals, parent, attachToParent, null);
    }
}

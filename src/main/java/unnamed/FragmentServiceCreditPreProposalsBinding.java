/*
 * Data binding for layout fragment_service_credit_preproposals, under the name its screen uses.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds no fields of its own, because the constructor passes the root straight to
 * FragmentLoanApplicationListBinding. Every view this binding offers therefore comes from that
 * superclass.
 */
public class FragmentServiceCreditPreProposalsBinding extends FragmentLoanApplicationListBinding {
    public FragmentServiceCreditPreProposalsBinding(View root) {
        super(root);
    }

    public static FragmentServiceCreditPreProposalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditPreProposalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_service_credit_preproposals, the same layout id that
        // FragmentServiceCreditPreproposalsBinding, a subclass of this one, also uses.
        return g25.c(inflater, R.layout.fragment_service_credit_preproposals, parent, attachToParent, null);
    }
}

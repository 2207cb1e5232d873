/*
 * Data binding for layout fragment_service_cardless_cashout, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Differs from its parent only in the case of its name. It inherits all nine fields and the slot
 * table, and its static inflate methods hide the parent's methods of the same signatures,
 * returning this subtype for the same layout.
 */
public final class FragmentServiceCardlessCashoutBinding extends FragmentServiceCardLessCashOutBinding {
    public FragmentServiceCardlessCashoutBinding(View root) {
        // Forwards root to the parent constructor, which builds the slot array and assigns the
        // fields.
        super(root);
    }

    public static FragmentServiceCardlessCashoutBinding inflate(LayoutInflater inflater) {
        // Overload with no parent and attachToParent false; it resolves to this class's
        // three-argument inflate.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCardlessCashoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the same layout id as the parent's inflate.
        return g25.c(inflater, R.layout.fragment_service_cardless_cashout, parent, attachToParent, null);
    }
}

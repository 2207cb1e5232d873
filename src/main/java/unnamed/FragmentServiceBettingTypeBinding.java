/*
 * Data binding for layout fragment_service_betting_type, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the layout fragment_service_betting_type that keeps the views of
 * FragmentBettingTypeBinding; both inflate methods reach g25.c with this layout's id.
 */
public final class FragmentServiceBettingTypeBinding extends FragmentBettingTypeBinding {
    public FragmentServiceBettingTypeBinding(View root) {
        super(root);
    }

    public static FragmentServiceBettingTypeBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceBettingTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_betting_type, parent, attachToParent, null);
    }
}

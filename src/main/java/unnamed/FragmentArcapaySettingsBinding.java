/*
 * Data binding for layout fragment_arcapay_settings, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds no fields or behaviour of its own; construction goes through the base, so it binds the same
 * six views.
 */
public final class FragmentArcapaySettingsBinding extends FragmentArcaPaySettingsBinding {
    public FragmentArcapaySettingsBinding(View root) {
        super(root);
    }

    public static FragmentArcapaySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the same layout id as the base class's inflate. Static methods are hidden rather than
     * overridden, so the class named in the call decides which method runs.
     */
    public static FragmentArcapaySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_arcapay_settings, parent, attachToParent, null);
    }
}

/*
 * Data binding for layout fragment_car_subservices, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds no fields; all four views and the slot table come from FragmentCarSubServicesBinding. There
 * is no bind of its own, so a call to bind through this class reaches the superclass's static bind
 * and returns the superclass type.
 */
public final class FragmentCarSubservicesBinding extends FragmentCarSubServicesBinding {
    /**
     * Goes through the superclass's public constructor, which builds the five-slot array and fills
     * the four fields.
     */
    public FragmentCarSubservicesBinding(View root) {
        super(root);
    }

    /**
     * Hides the superclass's static inflate, so this returns the subclass type with a null parent
     * and no attach.
     */
    public static FragmentCarSubservicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The same layout id as the superclass, with the result typed as this class.
     */
    public static FragmentCarSubservicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_car_subservices, parent, attachToParent, null);
    }
}

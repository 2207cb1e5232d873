/*
 * Data binding for layout fragment_international_transfer_submit, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds no fields or lookups of its own; it only pairs the FragmentTransferSubmitBinding type with
 * R.layout.fragment_international_transfer_submit for inflation.
 */
public final class FragmentInternationalTransferSubmitBinding extends FragmentTransferSubmitBinding {
    public FragmentInternationalTransferSubmitBinding(View root) {
        super(root);
    }

    public static FragmentInternationalTransferSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate above forwards here with a null parent and attachToParent false;
     * callers that have a container pass it here instead.
     */
    public static FragmentInternationalTransferSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_international_transfer_submit, parent, attachToParent, null);
    }
}

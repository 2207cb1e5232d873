/*
 * Data binding for layout fragment_service_open_debit_card_success, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A binding for the debit card success layout that adds no fields: the constructor only passes
 * root to OpenDebitCardSuccessBinding, and the two inflate overloads return this subclass type for
 * that layout resource, with the single-argument form passing a null parent and false so the view
 * is not attached.
 */
public final class FragmentServiceOpenDebitCardSuccessBinding extends OpenDebitCardSuccessBinding {
    public FragmentServiceOpenDebitCardSuccessBinding(View root) {
        super(root);
    }

    public static FragmentServiceOpenDebitCardSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenDebitCardSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_debit_card_success, parent, attachToParent, null);
    }
}

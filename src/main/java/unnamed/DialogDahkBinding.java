/*
 * Data binding for layout dialog_dahk, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A DahkBinding typed for DataBinderMapperImpl, adding only its own static inflate methods. Those
 * hide the parent's methods of the same signature, and every view field is still filled by
 * DahkBinding's constructor.
 */
public final class DialogDahkBinding extends DahkBinding {
    public DialogDahkBinding(View root) {
        super(root);
    }

    public static DialogDahkBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static DialogDahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.dialog_dahk, parent, attachToParent, null);
    }
}

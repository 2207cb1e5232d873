/*
 * Data binding for layout activity_infoboard, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Declares no views of its own; they come from InfoBoardBinding, built from the root, and this
 * class only names activity_infoboard as the layout for inflate.
 */
public final class ActivityInfoboardBinding extends InfoBoardBinding {
    public ActivityInfoboardBinding(View root) {
        super(root);
    }

    public static ActivityInfoboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInfoboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_infoboard, parent, attachToParent, null);
    }
}

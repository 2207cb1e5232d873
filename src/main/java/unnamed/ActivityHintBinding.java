/*
 * Data binding for layout activity_hint, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds no fields: its views come from HintBinding's constructor, and this class only supplies
 * activity_hint as the layout for inflate.
 */
public final class ActivityHintBinding extends HintBinding {
    public ActivityHintBinding(View root) {
        super(root);
    }

    public static ActivityHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_hint, parent, attachToParent, null);
    }
}

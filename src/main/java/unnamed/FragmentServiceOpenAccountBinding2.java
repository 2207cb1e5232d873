/*
 * Data binding for layout fragment_service_open_account, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentServiceOpenAccountBinding2 extends FragmentServiceOpenAccountBinding {
    public FragmentServiceOpenAccountBinding2(View root) {
        super(root);
    }

    public static FragmentServiceOpenAccountBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenAccountBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_account, parent, attachToParent, null);
    }
}

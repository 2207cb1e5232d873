/*
 * Data binding for layout activity_login, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Like the other thin subclasses, it adds nothing to LoginBinding but the layout activity_login,
 * used when inflating through g25.c.
 */
public final class ActivityLoginBinding extends LoginBinding {
    public ActivityLoginBinding(View root) {
        super(root);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_login, parent, attachToParent, null);
    }
}

/*
 * Data binding for layout activity_webview, made by DataBinderMapperImpl.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ActivityWebviewBinding extends WebViewBinding {
    public ActivityWebviewBinding(View root) {
        // Hands root to WebViewBinding. This class adds no fields of its own.
        super(root);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the layout id, activity_webview, is fixed here; parent and attachment come from the
        // caller.
        return g25.c(inflater, R.layout.activity_webview, parent, attachToParent, null);
    }
}

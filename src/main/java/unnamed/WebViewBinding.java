/*
 * Data binding for layout activity_webview: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Maps the web_view id to slot 1 of the bindings array, which is the slot the private constructor
 * reads as the WebView.
 */
public class WebViewBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.web_view, 1);
    }

    public final WebView webView;

    public WebViewBinding(View root) {
        // Asks for a bindings array of 2 slots, so index 1, where viewsWithIds puts web_view, is
        // in range.
        this(root, g25.e(root, 2, viewsWithIds));
    }

    private WebViewBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The cast holds only while the layout's web_view view is a WebView.
        this.webView = (WebView) bindings[1];
        root.setTag(null);
        g(root);
        f();
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent and attach flag through lets a caller inflate with no parent, as the
        // one-argument overload does.
        return g25.c(inflater, R.layout.activity_webview, parent, attachToParent, null);
    }

    public static WebViewBinding bind(View view) {
        return new WebViewBinding(view);
    }
}

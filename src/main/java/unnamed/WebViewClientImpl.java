/*
 * WebViewActivity's page client: every page, the card form's redirects included, opens inside the
 * activity's WebView rather than in a browser.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.WebViewActivity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientImpl extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}

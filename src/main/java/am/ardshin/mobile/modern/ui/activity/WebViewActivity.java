/*
 * Shows web content in a WebView: either a URL from the IPAY_URL extra or, when FROM_CARD_TRANSFER
 * is true, inline HTML from HTML_WEBWIEW, with a RUN_FUNCTION name kept in mFunction. onCreate
 * inflates the layout and reads the extras, then calls initWebView, which configures the settings
 * and loads one of the two sources. Transfer mode also schedules MainThreadTask after 500 ms, and
 * closeActivity finishes with an OK result.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.appcompat.app.ActionBar;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.XMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Timer;

import javax.inject.Inject;

import unnamed.BackPressedCallback;
import unnamed.MainThreadTask;
import unnamed.WebViewBinding;
import unnamed.WebViewClientImpl;
import unnamed.WebViewCompanion;
import unnamed.g25;
import unnamed.gy2;

@AndroidEntryPoint
public final class WebViewActivity extends Hilt_WebViewActivity {
    public static final WebViewCompanion Companion = new WebViewCompanion();
    public WebViewBinding binding;

    @Inject
    public XMessage xMessage;
    /**
     * Set from FROM_CARD_TRANSFER in onCreate; it makes initWebView load HTML instead of the URL.
     */
    private boolean mIsFromTransfer;
    /**
     * Empty unless transfer mode supplies RUN_FUNCTION; it is public, so code outside this class
     * can read it.
     */
    public String mFunction;

    private String mHTML;

    private String mUrl;

    public WebViewActivity() {
        // Fields start empty so loading never receives a null URL or HTML.
        this.mUrl = "";
        this.mHTML = "";
        this.mFunction = "";
    }


    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean black) {
        useBlackStatusBarIcons = black;
    }

    /**
     * Defaults to true, so dark status bar icons are used unless changed.
     */
    private boolean useBlackStatusBarIcons = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        WebViewBinding webBinding = (WebViewBinding) g25.c(getLayoutInflater(), R.layout.activity_webview, null, false, null);
        webBinding.getClass();
        binding = webBinding;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        WebViewBinding wb = binding;
        if (wb == null) {
            gy2.H("binding");
            throw null;
        }
        setContentView(wb.c);

        Intent intent = getIntent();
        String url = intent != null ? intent.getStringExtra("IPAY_URL") : null;
        // A missing intent or extra gives an empty URL.
        mUrl = url == null ? "" : url;
        Intent intent1 = getIntent();
        boolean transfer = intent1 != null ? intent1.getBooleanExtra("FROM_CARD_TRANSFER", false) : false;
        mIsFromTransfer = transfer;

        // HTML and the function name are read only in transfer mode; otherwise they stay empty.
        if (transfer) {
            Intent intent2 = getIntent();
            String html = intent2 != null ? intent2.getStringExtra("HTML_WEBWIEW") : null;
            mHTML = html == null ? "" : html;

            String string = "";
            Intent intent3 = getIntent();
            if (intent3 != null) {
                String func = intent3.getStringExtra("RUN_FUNCTION");
                if (func != null) {
                    string = func;
                }
            }
            mFunction = string;
        }

        initWebView();

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 12));
    }

    /**
     * Configures the WebView and loads its content; onCreate must set binding first, or the null
     * guard fails.
     */
    private final void initWebView() {
        WebViewBinding wb = binding;
        if (wb == null) {
            gy2.H("binding");
            throw null;
        }
        WebSettings webSettings = wb.webView.getSettings();
        webSettings.getClass();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache behavior.
        webSettings.setCacheMode(-1);

        WebViewBinding wb2 = binding;
        if (wb2 == null) {
            gy2.H("binding");
            throw null;
        }
        wb2.webView.setWebViewClient(new WebViewClientImpl(this));


        WebViewBinding wb3 = binding;
        if (wb3 == null) {
            gy2.H("binding");
            throw null;
        }
        wb3.webView.setVerticalScrollBarEnabled(false);
        WebViewBinding wb4 = binding;
        if (wb4 == null) {
            gy2.H("binding");
            throw null;
        }
        wb4.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (this.mIsFromTransfer) {
            WebViewBinding wb5 = binding;
            if (wb5 == null) {
                gy2.H("binding");
                throw null;
            }
            wb5.webView.loadDataWithBaseURL(null, this.mHTML, "text/html", "UTF-8", null);
            // MainThreadTask with code 1 is scheduled on a Timer thread 500 ms after the HTML load
            // is started.
            new Timer().schedule(new MainThreadTask(WebViewActivity.this, 1), 500L);
        } else {
            WebViewBinding wb6 = binding;
            if (wb6 == null) {
                gy2.H("binding");
                throw null;
            }
            wb6.webView.loadUrl(this.mUrl);
        }
    }

    
    public final void closeActivity() {
        setResult(RESULT_OK);
        finish();
    }
}

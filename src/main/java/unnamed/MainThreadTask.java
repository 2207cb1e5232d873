/*
 * Timer task of WebViewActivity (code 1): on the main thread, runs the page's function
 * (mFunction, a javascript: URL) in the WebView, through MultiTaskRunnable's branch 1.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.WebViewActivity;

import java.util.TimerTask;

public final class MainThreadTask extends TimerTask {
    public final WebViewActivity activity;
    public final int code;

    public MainThreadTask(WebViewActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new MultiTaskRunnable(activity, code));
    }
}

/*
 * What a tap on a dashboard banner needs: the activity that opens a service, the context that
 * opens a web link, and position, the app language that picks the banner's link (Banner.getUrl).
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class BannerClickContext {
    public final FragmentActivity activity;
    public final Context context;
    public final String position;

    public BannerClickContext(FragmentActivity activity, String position) {
        this.activity = activity;
        this.context = activity;
        this.position = position;
    }
}

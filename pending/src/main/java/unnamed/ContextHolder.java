/*
 * Base helper that keeps the given activity as both an Activity and a Context, plus a Handler and
 * a HelperObject made at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ContextHolder extends BaseHelper {

    public final Activity        activity;
    public final Context context;
    public final Handler         handler;
    public final HelperObject    helper;

    public ContextHolder(FragmentActivity activity) {
        super();
        this.activity = activity;
        this.context = activity;
        // Handler() with no Looper attaches to the current thread's Looper, so this must be
        // constructed on a thread that has one, such as the main thread.
        this.handler = new Handler();
        this.helper = new HelperObject();
    }
}

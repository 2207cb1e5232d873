// Stand-in for a decompiler-named library class: androidx ViewCompat.performReceiveContent, handing on to it.
package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    /** The part of the payload the view did not take, or null when it took all of it. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, payload.info);
        return rest == null ? null : new ContentPayload(rest);
    }
}

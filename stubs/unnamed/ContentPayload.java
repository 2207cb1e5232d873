// Stand-in for a decompiler-named library class: androidx ContentInfoCompat (content received by a view), handing on to it.
package unnamed;

import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}

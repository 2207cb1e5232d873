/*
 * Access to a piece of content: its description, content and link URIs, the content object itself,
 * and a release call.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoProvider {
    void release();
    ClipDescription getDescription();
    Uri getContentUri();
    Object getContent();
    Uri getLinkUri();
}

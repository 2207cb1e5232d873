/*
 * Builder that collects a URI, flags and extras, then produces a ContentPayload from build().
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface UriRequestBuilder {

    void setFlags(int flags);

    void setUri(Uri uri);

    ContentPayload build();

    void setExtras(Bundle bundle);
}

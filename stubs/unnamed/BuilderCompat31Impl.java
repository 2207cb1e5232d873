// Stand-in for a decompiler-named library class: androidx ContentInfoCompat.Builder (its API 31 form), handing on to it.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class BuilderCompat31Impl implements UriRequestBuilder {
    private final ContentInfoCompat.Builder builder;

    public BuilderCompat31Impl(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setFlags(int flags) {
        builder.setFlags(flags);
    }

    @Override
    public void setUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public ContentPayload build() {
        // androidx build() gives ContentInfoCompat; this stub wraps it in a new ContentPayload.
        return new ContentPayload(builder.build());
    }

    @Override
    public void setExtras(Bundle bundle) {
        builder.setExtras(bundle);
    }
}

// Stand-in for a decompiler-named class that the shrinker merged from two library classes: androidx ContentInfoCompat.Builder
// (its pre-API 31 form, the clip and source set as fields) and Firebase Messaging's sender id lookup (resolve).
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class SenderIdResolver implements UriRequestBuilder {
    public ClipData clip;
    public int source;
    private int flags;
    private Uri uri;
    private Bundle extras;

    /** The app's GCM sender id, else its project number from the application id (1:NUMBER:android:...). */
    public static String resolve(MessagingApp app) {
        app.checkNotDeleted();
        String senderId = app.options.gcmSenderId;
        if (senderId != null) {
            return senderId;
        }
        String applicationId = app.options.applicationId;
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }
        String[] parts = applicationId.split(":");
        return parts.length < 2 || parts[1].isEmpty() ? null : parts[1];
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoCompat.Builder(clip, source)
                .setFlags(flags).setLinkUri(uri).setExtras(extras).build());
    }

    @Override
    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }
}

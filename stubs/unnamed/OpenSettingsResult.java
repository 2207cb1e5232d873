// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): a storage-access answer for another folder than the one asked for (the intent to retry, or the expected name, uri and storage).
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class OpenSettingsResult extends gy2 {
    public final Intent intent;
    public final String name;
    public final Uri uri;
    public final StorageType location;

    public OpenSettingsResult(Intent intent, String name, Uri uri, StorageType location) {
        super(3);
        this.intent = intent;
        this.name = name;
        this.uri = uri;
        this.location = location;
    }
}

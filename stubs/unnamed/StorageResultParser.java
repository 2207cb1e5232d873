// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): reads the answer of a storage-access request (a picked folder tree). The access-granted answer is the
// singleton the decompiler named StoragePermissionDenied: the caller then goes on with the runtime-permission check.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StorageResultParser {
    public final Context context;
    public final StorageType expectedLocation;
    public final String expectedPath;

    public StorageResultParser(Context context, StorageType expectedLocation, String expectedPath) {
        this.context = context;
        this.expectedLocation = expectedLocation == null ? StorageType.UNKNOWN : expectedLocation;
        this.expectedPath = expectedPath;
    }

    public gy2 parseResult(int resultCode, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return CanceledByUser.CANCELED_BY_USER;
        }
        String storageId = DocumentUris.storageId(context, uri);
        StorageType picked = StorageTypeCompanion.fromStorageId(storageId);
        if (!DocumentUris.isStorageDocument(uri)
                || expectedLocation != StorageType.UNKNOWN && picked != expectedLocation) {
            return new OpenSettingsResult(null, expectedPath, uri, expectedLocation);
        }
        if (!DocumentUris.isTreeRoot(uri)) {
            return new PermissionDeniedResult(picked, storageId);
        }
        if (!PermissionHelper.takePermission(context, uri)) {
            return new ErrorResult(ErrorDetail.STORAGE_PERMISSION_DENIED);
        }
        return StoragePermissionDenied.INSTANCE;
    }
}

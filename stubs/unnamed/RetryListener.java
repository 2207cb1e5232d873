// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): asks again for access to a storage's root after the user picked a folder inside it.
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public class RetryListener implements DialogInterface.OnClickListener {
    public final PermissionRequester requester;
    public final StorageType expectedLocation;
    public final StorageType location;
    public final String name;

    public RetryListener(PermissionRequester requester, StorageType expectedLocation, StorageType location, String name) {
        this.requester = requester;
        this.expectedLocation = expectedLocation;
        this.location = location;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StorageSession session = requester.permissionsHelper;
        session.location = expectedLocation;
        ((Dispatcher) session.dispatcher).canHandleIntent(session.permissionRequestCode, new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
    }
}

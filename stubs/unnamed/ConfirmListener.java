// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): asks again for access to the expected storage after the user picked another one.
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

public class ConfirmListener implements DialogInterface.OnClickListener {
    public final PermissionRequester requester;
    public final Uri uri;
    public final StorageType expectedLocation;

    public ConfirmListener(PermissionRequester requester, Uri uri, StorageType expectedLocation) {
        this.requester = requester;
        this.uri = uri;
        this.expectedLocation = expectedLocation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StorageSession session = requester.permissionsHelper;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        if (uri != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        }
        session.location = expectedLocation;
        ((Dispatcher) session.dispatcher).canHandleIntent(session.permissionRequestCode, intent);
    }
}

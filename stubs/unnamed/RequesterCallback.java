// Stand-in for SimpleStorage's file-picker callback under a decompiler's name (its internals are not served under these names): hands the picked files to the screen's storage helper.
package unnamed;

import androidx.documentfile.provider.DocumentFile;

import java.util.List;

public class RequesterCallback {
    public final PermissionRequester requester;
    public final int kind;

    public RequesterCallback(PermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    public void onFilesSelected(int requestCode, List<DocumentFile> files) {
        requester.reset();
        if (requester.onFileSelected != null) {
            requester.onFileSelected.invoke(requestCode, files);
        }
    }
}

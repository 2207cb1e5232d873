// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): the document of a picked folder tree.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentSources {
    private DocumentSources() {
    }

    public static UriDocumentSource fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        if (documentId == null) {
            return null;
        }
        UriDocumentSource source = new UriDocumentSource(1);
        source.context = context;
        source.uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        return source;
    }
}

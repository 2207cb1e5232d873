// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): a documents-provider entry, read through DocumentsContract.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public class UriDocumentSource extends DocumentSource {
    public final int kind;
    public Context context;
    public Uri uri;

    public UriDocumentSource(int kind) {
        this.kind = kind;
    }

    private String queryString(String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private int flags() {
        String flags = queryString(DocumentsContract.Document.COLUMN_FLAGS);
        try {
            return flags == null ? 0 : Integer.parseInt(flags);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String mimeType() {
        return queryString(DocumentsContract.Document.COLUMN_MIME_TYPE);
    }

    /**
     * androidx DocumentFile also refuses an empty mime type here, where this stub accepts it.
     */
    @Override
    public boolean canRead() {
        return context.checkCallingOrSelfUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0
                && mimeType() != null;
    }

    /**
     * androidx DocumentFile also needs a mime type and accepts the delete flag, and takes the
     * create flag only for directories and the write flag only for files; this stub does none of
     * these.
     */
    @Override
    public boolean canWrite() {
        int flags = flags();
        return context.checkCallingOrSelfUriPermission(uri, android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == 0
                && (flags & (DocumentsContract.Document.FLAG_SUPPORTS_WRITE | DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE)) != 0;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType());
    }

    @Override
    public boolean isFile() {
        String mime = mimeType();
        return mime != null && !mime.isEmpty() && !DocumentsContract.Document.MIME_TYPE_DIR.equals(mime);
    }
}

/*
 * Turns a content or file Uri into a file-system path string, or null when none can be found.
 * Document Uris from the external storage, downloads and media providers are first rewritten,
 * either into a direct path or into a query target with an optional _id selection. Any content Uri
 * is then queried for its _data column, and file Uris return their path directly.
 */
package am.ardshin.mobile.modern.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.net.URISyntaxException;

import kotlin.text.StringsKt;

public final class XContentUriUtils {
    public static final XContentUriUtils INSTANCE = new XContentUriUtils();

    private XContentUriUtils() {
    }

    public final String getFilePath(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = (String[])null;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (this.isExternalStorageDocument(uri)) {
                String str = DocumentsContract.getDocumentId(uri);
                // The document id goes through StringsKt.split with ":", and element 1 of the result is
                // appended to the external storage directory. A result with fewer than two
                // elements throws here, outside the try below.
                String[] split = StringsKt.split(str, new String[]{":"}, false, 0).toArray(new String[0]);
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }

            Uri contentUri;
            if (this.isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // An id that is not a bare number (such as "msf:123" or "raw:/...") names no row
                // here, so null is returned. selection stays null because the appended id already
                // names the row.
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                } catch (NumberFormatException e) {
                    return null;
                }
                uri = contentUri;
            } else if (this.isMediaDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] split = StringsKt.split(documentId, new String[]{":"}, false, 0).toArray(new String[0]);
                String type = split[0];
                // A type other than image, video or audio keeps the original document Uri, but the
                // _id selection below is still applied to it.
                if ("image".equals(type)) {
                    contentUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    uri = contentUri;
                } else if ("video".equals(type)) {
                    contentUri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    uri = contentUri;
                } else if ("audio".equals(type)) {
                    contentUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    uri = contentUri;
                }

                // split[1] is bound to the placeholder, so only the row with that _id in the
                // chosen collection can match.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (this.isGooglePhotosUri(uri)) {
                // For this authority, the last path segment is returned without running any query.
                return uri.getLastPathSegment();
            }
            String column = "_data";
            String[] projection = new String[]{column};
            Cursor cursor = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    cursor = contentResolver.query(uri, projection, selection, selectionArgs, (String)null);
                }

                if (cursor != null) {
                    // Throws IllegalArgumentException when the result has no _data column. The
                    // catch turns that, and any query failure, into null.
                    int columnIndex = cursor.getColumnIndexOrThrow(column);
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(columnIndex);
                        cursor.close();
                        return path;
                    }
                    // No row came back, so control falls through to the final null.
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public final boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public final boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public final boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public final boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

}

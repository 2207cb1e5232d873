/*
 * Turns the result Intent of a system document picker into a typed result. parseResult dispatches
 * on kind: 0 goes to resolveDocument for one document, 1 to resolveMultiple for several files, and
 * anything else to resolveFile for a folder tree. Each resolver wraps URIs as DocumentSource
 * objects, either a File for file: or raw: paths or a UriDocumentSource bound to the application
 * context. It then tests readability or modifiability to pick the result subtype. The only shared
 * state is appContext, fixed at construction, and no resolver keeps anything between calls.
 */
package unnamed;

import java.util.Collections;
import android.content.ClipData;
import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

// One class serves several picker contracts; kind selects which one.
public final class FileResultContract extends ActivityResultContract {
    /**
     * Chooses the parse path in parseResult: 0 is a single document, 1 is multiple files, and any
     * other value is a folder.
     */
    public final int kind;
    public final Context appContext;

    public FileResultContract(Context context, int i) {
        this.kind = i;
        // Keeps the application context, not the caller's, so the contract and every source it
        // builds hold only the process-wide context.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns NoDocumentPicked when the intent or its data is null, DocumentUnavailable when no
     * acceptable source could be built, and DocumentPicked otherwise. Any branch that rejects the
     * URI breaks out of the resolve block and leaves source null for the final check.
     */
    public DocumentPickResult resolveDocument(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Context context = this.appContext;
                StorageState storageState = StorageHelper.state;
                DocumentSource source = null;
                resolve:
                {
                    // A file: URI is opened as a File and kept only if it is readable; a null path
                    // leaves source null.
                    if (Intrinsics.areEqual(data.getScheme(), "file")) {
                        String path = data.getPath();
                        if (path != null) {
                            File file = new File(path);
                            if (file.canRead()) {
                                source = DocumentSource.fromFile(file);
                            }
                        }
                    } else {
                        String path = data.getPath();
                        // A path holding /tree/ is treated as a folder tree; any other content URI
                        // is wrapped as a single-document source in the last else branch.
                        if (path != null && StringMatching.contains(path, "/tree/", false)) {
                            UriDocumentSource tree = DocumentSources.fromTreeUri(context, data);
                            if (tree != null) {
                                Uri treeUri = tree.uri;
                                // Trees outside the downloads provider are taken as they are in
                                // the else branch; downloads trees get more checks because their
                                // document IDs come in several forms.
                                if (FolderPickResult.isDownloadsDocument(tree)) {
                                    if (FolderPickResult.isDownloadsDocument(tree)) {
                                        String treePath = treeUri.getPath();
                                        if (treePath == null) {
                                            treePath = "";
                                        }
                                        // The downloads root tree is accepted only when it can be
                                        // modified.
                                        if (Intrinsics.areEqual(treeUri.toString(),
                                                "content://com.android.providers.downloads.documents/tree/downloads/document/downloads")) {
                                            if (FolderPickResult.canModify(tree, context)) {
                                                source = tree;
                                            }
                                        } else {
                                            int sdk = Build.VERSION.SDK_INT;
                                            // On API 29 and above, a raw: document ID carries a
                                            // real path, so the document is rebuilt as a child of
                                            // the Downloads folder.
                                            if (sdk >= 29 && (StringMatching.contains(treePath, "/tree/downloads/document/raw:", false)
                                                    || StringMatching.contains(treePath, "/document/raw:", false))) {
                                                // raw: paths are resolved below the public Downloads folder
                                                File downloadsDir = Environment.getExternalStoragePublicDirectory(PublicDirectory.DOWNLOADS.folderName);
                                                DocumentSource downloads;
                                                // The Downloads folder is tried in order: the public
                                                // directory as a File if writable, then the
                                                // downloads provider tree if readable, then a lookup
                                                // by storage ID and base path.
                                                if (FileHelpers.isWritable(downloadsDir, context)) {
                                                    downloads = DocumentSource.fromFile(downloadsDir);
                                                } else {
                                                    UriDocumentSource downloadsTree = DocumentSources.fromTreeUri(context,
                                                            Uri.parse("content://com.android.providers.downloads.documents/tree/downloads"));
                                                    if (downloadsTree != null && downloadsTree.canRead()) {
                                                        downloads = FolderPickResult.child(downloadsTree, context, "", false);
                                                    } else {
                                                        String absolutePath = downloadsDir.getAbsolutePath();
                                                        // A path that is not a file path is split at ':'
                                                        // into a storage ID and a path; the whole string
                                                        // stands in for either part when no colon is found.
                                                        boolean isFilePath = StringFunctions.isFilePath(absolutePath);
                                                        DocumentType documentType = DocumentType.ANY;
                                                        if (isFilePath) {
                                                            File file = new File(absolutePath);
                                                            if (FileHelpers.isWritable(file, context)) {
                                                                downloads = DocumentSource.fromFile(file);
                                                            } else {
                                                                String basePath = PathFormat.trimSlashes(
                                                                        StorageHelper.normalizePath(FileHelpers.basePath(file, context)));
                                                                downloads = StorageHelper.findDocument(context,
                                                                        FileHelpers.storageId(file, context), basePath, documentType);
                                                                // Falls back to a search across the whole storage
                                                                // when the direct lookup finds nothing.
                                                                if (downloads == null) {
                                                                    downloads = StorageHelper.findDocumentOnStorage(context,
                                                                            FileHelpers.storageId(file, context), basePath, documentType);
                                                                }
                                                            }
                                                        } else {
                                                            downloads = StorageHelper.findDocumentOnStorage(context,
                                                                    StringFunctions.substringBeforeChar(':', absolutePath, absolutePath),
                                                                    StringFunctions.substringAfterChar(':', absolutePath, absolutePath),
                                                                    documentType);
                                                        }
                                                    }
                                                    // A Downloads source that can't be read counts as
                                                    // not found, which leaves source null.
                                                    if (downloads == null || !downloads.canRead()) {
                                                        downloads = null;
                                                    }
                                                }
                                                if (downloads != null) {
                                                    // Takes the text after /document/raw:, keeps what
                                                    // follows the first /Download segment, and looks
                                                    // that path up under the Downloads source; for
                                                    // example, /document/raw:/Download/x.pdf gives /x.pdf.
                                                    String rawPath = StringFunctions.substringAfter(treePath, "/document/raw:", treePath);
                                                    source = FolderPickResult.child(downloads, context,
                                                            StringFunctions.substringAfter(rawPath,
                                                                    "/" + Environment.DIRECTORY_DOWNLOADS, rawPath),
                                                            true);
                                                }
                                            } else {
                                                // The tree is accepted on API 29 and above only for
                                                // a whole-path msf: or msd: numeric ID. Below 29 it
                                                // is accepted for a raw: tree or a purely numeric
                                                // document ID. Any other shape leaves source null.
                                                matched:
                                                {
                                                    if (sdk >= 29) {
                                                        // matches() needs the whole path to fit, so
                                                        // /document/msf:12 passes while /document/msf:12/x
                                                        // does not.
                                                        if (Pattern.compile("/document/ms[f,d]:\\d+").matcher(treePath).matches()) {
                                                            break matched;
                                                        }
                                                        if (Pattern.compile("/tree/ms[f,d]:\\d+(.*?)").matcher(treePath).matches()) {
                                                            break matched;
                                                        }
                                                        if (Pattern.compile("/tree/downloads/document/ms[f,d]:\\d+").matcher(treePath).matches()) {
                                                            break matched;
                                                        }
                                                    }
                                                    // On API 29 and above no other form qualifies.
                                                    if (sdk >= 29) {
                                                        break resolve;
                                                    }
                                                    if (!StringMatching.contains(treePath, "/tree/raw:", false)
                                                            && !StringMatching.contains(treePath, "/tree/downloads/document/raw:", false)) {
                                                        // For example, /document/42 passes here on older
                                                        // versions.
                                                        if (!Pattern.compile("/document/\\d+").matcher(treePath).matches()) {
                                                            break resolve;
                                                        }
                                                    }
                                                }
                                                // Even a tree whose path matches is accepted only
                                                // when it can be modified.
                                                if (FolderPickResult.canModify(tree, context)) {
                                                    source = tree;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    source = tree;
                                }
                            }
                        } else {
                            try {
                                // If building the single-document source throws, source stays null
                                // and the caller gets DocumentUnavailable.
                                UriDocumentSource single = new UriDocumentSource(0);
                                single.context = context;
                                single.uri = data;
                                source = single;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                if (source == null) {
                    return DocumentUnavailable.INSTANCE;
                }
                return new DocumentPicked(source);
            }
        }
        return NoDocumentPicked.INSTANCE;
    }

    public MultiPickResult resolveMultiple(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code is reported as a cancellation.
        if (i != -1) {
            return CanceledByUser.INSTANCE;
        }
        Context context = this.appContext;
        List uris = null;
        if (intent != null) {
            // Multi-selection arrives as clip data. An empty clip falls back to the intent's data
            // URI, so a single pick still yields one entry.
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                ArrayList clipUris = new ArrayList();
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    Uri uri = clipData.getItemAt(index).getUri();
                    // Dereferences the URI, so a null clip item fails here with a
                    // NullPointerException.
                    uri.getClass();
                    clipUris.add(uri);
                }
                uris = clipUris.isEmpty() ? null : clipUris;
            }
        }
        if (uris == null) {
            Uri data = intent == null ? null : intent.getData();
            if (data != null) {
                uris = ListFactory.listOf(data);
            }
        }
        List files;
        if (uris == null) {
            // With no URIs at all the list is empty, and an empty list is reported as
            // FilesInaccessible, never FilesPicked.
            files = Collections.EMPTY_LIST;
        } else {
            ArrayList sources = new ArrayList();
            for (Object item : uris) {
                Uri uri = (Uri) item;
                String path;
                DocumentSource source;
                // Before API 28, a downloads raw: document is read as a plain File; for example,
                // /document/raw:/sdcard/a.txt becomes File /sdcard/a.txt.
                if (Intrinsics.areEqual(uri.getAuthority(), "com.android.providers.downloads.documents") && Build.VERSION.SDK_INT < 28
                        && (path = uri.getPath()) != null && StringMatching.contains(path, "/document/raw:", false)) {
                    String rawPath = uri.getPath();
                    if (rawPath == null) {
                        rawPath = "";
                    }
                    source = DocumentSource.fromFile(new File(StringFunctions.substringAfter(rawPath, "/document/raw:", rawPath)));
                } else {
                    source = null;
                    try {
                        // A URI that fails to wrap is dropped without failing the whole batch.
                        UriDocumentSource single = new UriDocumentSource(0);
                        single.context = context;
                        single.uri = uri;
                        source = single;
                    } catch (Exception e) {
                    }
                }
                if (source != null) {
                    sources.add(source);
                }
            }
            // Only sources that are files are kept, so picked folders vanish from the result.
            ArrayList regularFiles = new ArrayList();
            for (Object obj : sources) {
                if (((DocumentSource) obj).isFile()) {
                    regularFiles.add(obj);
                }
            }
            files = regularFiles;
        }
        // FilesPicked needs a non-empty list in which every file is readable. One unreadable file
        // turns the whole result into FilesInaccessible, which still carries the list.
        if (!files.isEmpty()) {
            boolean allReadable = true;
            for (Object obj : files) {
                if (!((DocumentSource) obj).canRead()) {
                    allReadable = false;
                    break;
                }
            }
            if (allReadable) {
                return new FilesPicked(files);
            }
        }
        return new FilesInaccessible(files);
    }

    /**
     * Returns FolderNotPicked when the pick is canceled or has no data. It returns
     * FolderNeedsAccess, with storage type and ID, when the tree is unreadable, can't be modified
     * or lacks lasting access, and FolderAccessible otherwise.
     */
    public FolderPickResult resolveFile(int i, Intent intent) {
        if (intent != null && i == -1) {
            Uri data = intent.getData();
            if (data == null) {
                return FolderNotPicked.INSTANCE;
            }
            Context context = this.appContext;
            UriDocumentSource folder = DocumentSources.fromTreeUri(context, data);
            // The same storage ID feeds both the StorageType lookup and the full-access checks
            // below.
            String storageId = DocumentUris.storageId(context, data);
            StorageType.Companion.getClass();
            StorageType storageType = StorageTypeCompanion.fromStorageId(storageId);
            if (folder != null && folder.canRead() && FolderPickResult.canModify(folder, context)) {
                String uriString = data.toString();
                // The permission is taken up front for the downloads root, for the home tree, or
                // for an external-storage tree on API 29 without full access; the returned value
                // is ignored here.
                if (Intrinsics.areEqual(uriString, "content://com.android.providers.downloads.documents/tree/downloads")
                        || Intrinsics.areEqual(uriString, "content://com.android.externalstorage.documents/tree/home%3A")
                        || StorageHelper.isExternalStorageUri(data) && Build.VERSION.SDK_INT == 29
                        && !StorageHelper.hasFullAccess(context, storageId)) {
                    PermissionHelper.takePermission(context, data);
                }
                int sdk = Build.VERSION.SDK_INT;
                // || binds looser than &&, so each clause grants access on its own. On API 30 and
                // above, takePermission runs again here, and its success alone decides that
                // clause.
                if (sdk < 29 && storageType == StorageType.EXTERNAL
                        || sdk >= 30 && PermissionHelper.takePermission(context, data)
                        || folder.canRead() && FolderPickResult.canModify(folder, context)
                        && (DocumentUris.isTreeRoot(data) || !DocumentUris.isStorageDocument(data))
                        || StorageHelper.hasFullAccess(context, storageId)) {
                    return new FolderAccessible(folder);
                }
                return new FolderNeedsAccess(folder, storageType, storageId);
            }
            return new FolderNeedsAccess(folder, storageType, storageId);
        }
        return FolderNotPicked.INSTANCE;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.kind) {
            case 0:
                obj.getClass();
                throw new ClassCastException();
            case 1:
                ((FilePickInput) obj).getClass();
                new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.ALLOW_MULTIPLE", false).getClass();
                throw null;
            default:
                ContractInputs.checkInput(obj);
                throw null;
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // Only the multiple and folder paths check the result code; the single-document path
        // relies on the intent alone.
        switch (this.kind) {
            case 0:
                return resolveDocument(intent);
            case 1:
                return resolveMultiple(i, intent);
            default:
                return resolveFile(i, intent);
        }
    }
}

/*
 * Storage access helpers plus two small utilities. They build intents for picking a document tree
 * with a starting location and persist a granted URI permission. They also append values to a
 * StringBuilder, map protocol names to TLS versions and suppress layout on older platforms.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.view.ViewGroup;

import java.io.IOException;

public abstract class DocumentUtils {
	public static final int DEFAULT_FLAGS = 0;
	public static final int DEFAULT_MODE = 0;
	public static final int DEFAULT_OFFSET = 0;
	public static final int DEFAULT_STATE = 0;
	public static boolean layoutSuppressionAvailable = true;

	public static final void putInitialUri(Context context, Intent intent, StorageDirectory directory) {
		// The initial-location extra is only set from API 26. A null directory, an empty storage
		// id or a failed tree lookup leaves the intent untouched.
		if (Build.VERSION.SDK_INT >= 26 && directory != null) {
			String str2 = directory.storageId;
			int length = str2.length();
			Uri uri = null;
			Uri treeUri;
			if (length != 0) {
				treeUri = DocumentUris.createDocumentUri(str2, directory.basePath);
			} else {
				treeUri = null;
			}
			if (treeUri != null) {
				TreeDocumentRef document = ContextUtils.fromTreeUri(context, treeUri);
				if (document != null) {
					uri = document.uri;
				}
			}
			if (uri != null) {
				intent.putExtra("android.provider.extra.INITIAL_URI", uri);
			}
		}
	}

	public static void appendValue(StringBuilder sb, Object obj, Function1 transform) throws IOException {
		// A transform takes priority over every other rule. Otherwise null and text are appended
		// directly, a Character as a single char, and anything else through toString.
		if (transform != null) {
			((Appendable) sb).append((CharSequence) transform.invoke(obj));
			return;
		}
		if (obj == null ? true : obj instanceof CharSequence) {
			((Appendable) sb).append((CharSequence) obj);
			return;
		}
		if (obj instanceof Character) {
			((Appendable) sb).append(((Character) obj).charValue());
			return;
		}
		((Appendable) sb).append((CharSequence) obj.toString());
	}

	public static TlsProtocolVersion parseTlsVersion(String str) {
		str.getClass();
		// A null name fails at the getClass check. The switch tests the hash code first and then
		// confirms with equals, since unrelated strings can share a hash. Any unlisted name, such
		// as a lower-case spelling, falls through to the error call with the name appended.
		int hashCode = str.hashCode();
		if (hashCode != 79201641) {
			if (hashCode != 79923350) {
				switch (hashCode) {
					case -503070503:
						if (str.equals("TLSv1.1")) {
							return TlsProtocolVersion.TLS_1_1;
						}
						break;
					case -503070502:
						if (str.equals("TLSv1.2")) {
							return TlsProtocolVersion.TLS_1_2;
						}
						break;
					case -503070501:
						if (str.equals("TLSv1.3")) {
							return TlsProtocolVersion.TLS_1_3;
						}
						break;
					default:
						break;
				}
			} else if (str.equals("TLSv1")) {
				return TlsProtocolVersion.TLS_1_0;
			}
		} else if (str.equals("SSLv3")) {
			return TlsProtocolVersion.SSL_3_0;
		}
		Helper.throwIllegalArgumentText("Unexpected TLS version: ".concat(str));
		return null;
	}

	public static final Intent createOpenDocumentTreeIntent(Context context) {
		Intent intent;
		// From API 29 the primary volume builds the intent. Before that a plain tree intent is
		// used, and on API 26 to 28 it starts at the primary storage root, with a null extra if
		// the lookup fails.
		if (Build.VERSION.SDK_INT >= 29) {
			Object systemService = context.getSystemService("storage");
			systemService.getClass();
			intent = ((StorageManager) systemService).getPrimaryStorageVolume().createOpenDocumentTreeIntent();
			intent.getClass();
		} else {
			intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
			if (Build.VERSION.SDK_INT >= 26) {
				TreeDocumentRef document = ContextUtils.fromTreeUri(context, DocumentUris.createDocumentUri("primary", ""));
				intent.putExtra("android.provider.extra.INITIAL_URI", document != null ? document.uri : null);
			}
		}
		return intent;
	}

	public static final boolean takePersistableUriPermission(Context context, Uri uri) {
		context.getClass();
		try {
			// If the grant is refused, the SecurityException makes the method return false and the
			// background task never starts.
			context.getContentResolver().takePersistableUriPermission(uri, 3);
			ContextTask task = new ContextTask(context, 2);
			new TaskThread(task).start();
			return true;
		} catch (SecurityException unused) {
			return false;
		}
	}

	public static void setLayoutTransitionsSuppressed(ViewGroup viewGroup, boolean z) {
		// Below API 29 the method may be missing. The first NoSuchMethodError clears the static
		// flag, so later calls skip the attempt for the rest of the process.
		if (Build.VERSION.SDK_INT >= 29) {
			LayoutSuppressor.suppressLayout(viewGroup, z);
		} else if (layoutSuppressionAvailable) {
			try {
				LayoutSuppressor.suppressLayout(viewGroup, z);
			} catch (NoSuchMethodError unused) {
				layoutSuppressionAvailable = false;
			}
		}
	}
}

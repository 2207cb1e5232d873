/*
 * Static helpers for unrelated jobs: turning a Task into a suspending call, copying a raw resource
 * or stream into a new cache file, mapping a content URI into memory, mapping a single style bit
 * to an index, reading a cached manifest flag, parsing an HTTP status line and clamping a long to
 * an int. Font files follow one path: createTempFontFile reserves an empty file with a unique
 * name, then writeResourceToFile or copyStreamToFile fills it. Nothing here deletes that file, so
 * the caller owns it. The only shared state is the perfLogcatEnabled cache.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public abstract class FontFileUtils {

    /**
     * Stays null until isPerfLogcatEnabled reads the manifest successfully, and then holds the
     * cached answer.
     */
    public static Boolean perfLogcatEnabled = null;
    public static final int TYPE_NORMAL=0;
    public static final int TYPE_BOLD=Typeface.BOLD;
    public static final int TYPE_ITALIC=Typeface.ITALIC;
    public static final int TYPE_BOLD_ITALIC=Typeface.BOLD_ITALIC;
    /**
     * A task that has already finished gives its result at once. Otherwise the caller's
     * continuation is wrapped in a CancellableContinuation, a completion listener built around it
     * is registered, and getResult's value is returned, which leaves completion to the listener.
     */
    public static final Object awaitTask(final Task task, Continuation continuation) {
        if (((Task<Object>)task).isComplete()) {
            // The exception is checked first and rethrown unchanged through sneakyThrow, so
            // checked exceptions pass out without a throws clause.
            final Exception exception = (Exception)((Task<Object>)task).getException();
            if (exception != null) {
                throw sneakyThrow(exception);
            }
            // In this labeled block a cancelled task breaks out to the CancellationException
            // below; otherwise the result is returned, even when it is null.
            cancelled: {
                if (((Task<Object>)task).isCanceled()) {
                    break cancelled;
                }
                return ((Task<Object>)task).getResult();
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Task ");
            sb.append((Object)task);
            sb.append(" was cancelled normally.");
            throw new CancellationException(sb.toString());
        }
        final CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CommonUtils.interceptContinuation(continuation));
        cancellableContinuation.initCancellability();
        final OnCompleteListener onCompleteListener = new PreviewCallback(cancellableContinuation);
        // DirectExecutor.INSTANCE is passed as the executor on which the listener runs.
        final Executor executor = DirectExecutor.INSTANCE;
        task.addOnCompleteListener(executor, onCompleteListener);
        return cancellableContinuation.getResult();
    }
    /**
     * Copies raw resource n into file through copyStreamToFile and returns its success flag. The
     * resource stream is closed here and close errors are ignored. A missing resource ID fails
     * inside openRawResource before any copying starts.
     */
    public static boolean writeResourceToFile(final File file, final Resources res, final int n) {
        InputStream rawResource = null;
        try {
            rawResource = res.openRawResource(n);
            return copyStreamToFile(file, rawResource);
        } finally {
            if (rawResource != null) {
                try {
                    rawResource.close();
                }
                catch (IOException ex) {}
            }
        }
    }
    /**
     * Truncates file, since append is false, and copies inputStream into it in 1024-byte chunks
     * until read returns -1, then returns true. An IOException from opening, reading or writing is
     * logged and gives false, which can leave a partly written file. inputStream is not closed
     * here; the caller owns it.
     */
    public static boolean copyStreamToFile(final File file, final InputStream inputStream) {
        // Disk writes are allowed on this thread only for the copy. The previous policy is
        // restored in the finally block, even on error.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file, false);
                final byte[] array = new byte[1024];
                int read;
                // A 2500-byte stream is written as 1024, 1024 and 452 bytes, and the fourth read
                // then returns -1.
                do {
                    read = inputStream.read(array);
                    if (read == -1) {
                        return true;
                    }
                    fileOutputStream.write(array, 0, read);
                } while (true);
            }
            finally {
                // A failure while closing is ignored and does not change the result.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    }
                    catch (IOException ex) {}
                }
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
            }
        }
        catch (IOException obj) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Error copying resource contents to temp file: ");
            sb2.append(obj.getMessage());
            Log.e("TypefaceCompatUtil", sb2.toString());
            return false;
        }
    }

    /**
     * Creates a new empty file in the app cache directory and returns it. Returns null if there is
     * no cache directory, or if all 100 candidate names are taken or cannot be created.
     */
    public static File createTempFontFile(final Context context) {
        final File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix is .font plus the process ID and thread ID, so each thread and process uses
        // its own set of names. With pid 1234 and tid 56 the candidates are .font1234-56-0 through
        // .font1234-56-99.
        final StringBuilder sb = new StringBuilder();
        sb.append(".font");
        sb.append(Process.myPid());
        sb.append("-");
        sb.append(Process.myTid());
        sb.append("-");
        final String string = sb.toString();
        for (int i = 0; i < 100; ++i) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(i);
            final File file = new File(cacheDir, sb2.toString());
            try {
                // createNewFile succeeds only when the name does not exist yet, so a name left by
                // an earlier call is skipped rather than reused. An IOException also just moves on
                // to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            }
            catch (IOException ex) {}
        }
        return null;
    }



    /**
     * Maps a single-bit type flag to its bit position: 1 gives 0, 2 gives 1, and so on up to 512,
     * which gives 9.
     */
    public static int typeToStyleIndex(final int level) {
        switch (level) {
            // Any other value, such as 0, 3 or 1024, builds a message and passes it to
            // Helper.throwIllegalArgumentText. The 0 below is reached only if that call returns.
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append("type needs to be >= FIRST and <= LAST, type=");
                sb.append(level);
                Helper.throwIllegalArgumentText(sb.toString());
                return 0;
            }
            case 512: {
                return 9;
            }
            case 256: {
                return 8;
            }
            case 128: {
                return 7;
            }
            case 64: {
                return 6;
            }
            case 32: {
                return 5;
            }
            case 16: {
                return 4;
            }
            case 8: {
                return 3;
            }
            case 4: {
                return 2;
            }
            case 2: {
                return 1;
            }
            case 1: {
                return 0;
            }
        }
    }

    /**
     * Reads the boolean meta-data entry firebase_performance_logcat_enabled from the app manifest
     * once and caches it. 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
     * filled in.
     */
    public static boolean isPerfLogcatEnabled(final Context context) {
        final Boolean b = perfLogcatEnabled;
        if (b != null) {
            return (boolean)b;
        }
        try {
            // metaData is null when the app declares no meta-data, and that raises the
            // NullPointerException caught below.
            perfLogcatEnabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false);
        }
        catch (NullPointerException ex) {
            FirebasePerformanceLogger.getInstance().debug("No perf logcat meta data found " + ((Throwable)ex).getMessage());
            return false;
        }
        catch (PackageManager.NameNotFoundException ex2) {
            FirebasePerformanceLogger.getInstance().debug("No perf logcat meta data found " + ex2.getMessage());
            return false;
        }
        return (boolean)perfLogcatEnabled;
    }

    /**
     * Opens uri read-only through the content resolver and maps the whole file into memory
     * read-only. The mapping stays valid after the try-with-resources blocks close the channel and
     * the descriptor.
     */
    public static MappedByteBuffer mapFileUri(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", (CancellationSignal) null)) {
            // A null descriptor, or any IOException including a missing file, gives null rather
            // than an exception.
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Splits a response status line into protocol, numeric code and reason text, and throws
     * ProtocolException for any form it does not accept.
     */
    public static Callbacks parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        String message;
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            // In "HTTP/1.1 200 OK" the minor version is at index 7, the space at index 8, and the
            // three-digit code starts at index 9.
            codeStart = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Subtracting 48, the character code of '0', turns the digit into its value. '0' gives
            // HTTP_1_0, '1' gives HTTP_1_1, and any other character is rejected.
            int httpMinorVersion = statusLine.charAt(7) - 48;
            if (httpMinorVersion == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (httpMinorVersion == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            // In "ICY 200 OK" the code starts right after the four-character prefix, and the line
            // is treated as HTTP/1.0.
            codeStart = 0 + 4;
            protocol = Protocol.HTTP_1_0;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // At least three code characters must follow codeStart.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        try {
            int code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
            // Text after the code must start with a space. "HTTP/1.1 200 OK" gives the message
            // "OK", "HTTP/1.1 200" gives an empty message, and "HTTP/1.1 200OK" is rejected.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                message = statusLine.substring(codeStart + 4);
            } else {
                message = "";
            }
            return new Callbacks(protocol, code, 8, message);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
    }

    /**
     * Clamps to the int range: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and values inside the range convert exactly.
     */
    public static int toSaturatedInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}

/*
 * Bundles many small, unrelated strategy implementations behind one class. The int kind fixed at
 * construction changes behaviour only in the methods that switch on it, which are stack trace
 * trimming and toString. Most interface methods ignore kind: some are fixed no-ops or identity
 * results, and others do real work such as matching SSL socket classes, wrapping registrar
 * components, probing the open file descriptor count and parsing a JSON point. Static helpers
 * build a file-backed data store and prepare a file's parent directory, and the logging methods
 * all consult canLog before writing under one shared tag.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.nio.file.attribute.FileAttribute;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class PlatformVariant implements SocketAdapterFactory, RegistrarProcessor, KeyDigestUpdater, ByteRangeCopier,
        PairPredicate, ValueTransformer, StackTraceTrimmer, FileCache, DescriptorLimitCheck, LoaderFactory,
        ScaledValueParser {
    /**
     * Settable shared instance; no method of this class assigns it.
     */
    public static PlatformVariant instance;
    /**
     * Preconstructed instances for kinds 1, 2 and 4 to 7. None of these kinds reaches the special
     * cases at 23 and 27 below, so they all take the default branches.
     */
    public static final PlatformVariant KIND_1 = new PlatformVariant(1);
    public static final PlatformVariant KIND_2 = new PlatformVariant(2);
    public static final PlatformVariant KIND_4 = new PlatformVariant(4);
    public static final PlatformVariant KIND_5 = new PlatformVariant(5);
    public static final PlatformVariant KIND_6 = new PlatformVariant(6);
    public static final PlatformVariant KIND_7 = new PlatformVariant(7);
    /**
     * Selector read by trimStackTrace and toString; it is fixed for the object's lifetime.
     */
    public final int kind;

    public PlatformVariant(int kind) {
        this.kind = kind;
    }

    // Uses the single-process coordinator when the shared counter library cannot be loaded.
    public static LocalDataStore createDataStore(StoreSerializer serializer, CorruptionHandler corruptionHandler,
            StoreScope scope, FileProducer fileProducer) {
        // Both branches start from the same empty migration list, wrapped in a single SuspendTask
        // initializer.
        EmptyItemList migrations = EmptyItemList.INSTANCE;
        try {
            // Loading succeeds only if the native library is available to this process. The catch
            // below treats a missing or forbidden library as the fallback case, not as an error.
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            FileBackedStorage storage = new FileBackedStorage(serializer, CoordinatorProducers.SINGLE_PROCESS, fileProducer);
            List initializers = CollectionHelpers.listOf(new SuspendTask(migrations, null, 3));
            return new LocalDataStore(storage, initializers, corruptionHandler, scope);
        }
        // The native library is present, so coordination comes from a ScopedProducer tied to the
        // given scope.
        return new LocalDataStore(new FileBackedStorage(serializer, new ScopedProducer(scope, 3), fileProducer),
                CollectionHelpers.listOf(new SuspendTask(migrations, null, 3)), corruptionHandler, scope);
    }

    /**
     * Checks the exact names "primary" and "data" first, then the SD card pattern. Anything else,
     * including an empty name, maps to UNKNOWN, and a null volume throws from equals.
     */
    public static StorageType storageTypeOf(String volume) {
        if (volume.equals("primary")) {
            return StorageType.EXTERNAL;
        }
        if (volume.equals("data")) {
            return StorageType.DATA;
        }
        if (StoragePatterns.SD_CARD.matches(volume)) {
            return StorageType.SD_CARD;
        }
        return StorageType.UNKNOWN;
    }

    /**
     * Makes sure the file's parent directory exists, and does nothing when there is no parent. A
     * plain file sitting at the parent path is deleted only when it is named firebaseSessions; a
     * failed delete is logged and the method returns. On API 26 and up the directory is made with
     * createDirectories, and a failure there becomes an IOException. Older versions use mkdirs,
     * where a failure is only logged.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                if (parentFile.exists() && !parentFile.isDirectory() && Intrinsics.areEqual(parentFile.getName(), "firebaseSessions")
                        && !parentFile.delete()) {
                    FileLog.logFailure(parentFile, "Failed to delete conflicting file: ");
                    return;
                }
                if (!parentFile.isDirectory()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            PathCompat.createDirectories(parentFile.toPath(), new FileAttribute[0]);
                            return;
                        } catch (Exception e) {
                            throw new IOException("Failed to create directory: " + parentFile, e);
                        }
                    }
                    // mkdirs returns false when the directory already exists, for example when
                    // another thread made it first, so isDirectory is rechecked before logging.
                    if (!parentFile.mkdirs() && !parentFile.isDirectory()) {
                        FileLog.logFailure(parentFile, "Failed to create directory: ");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged without declaring it, so callers receive the
            // IOException itself.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList<>();
        for (ComponentSpec component : (List<ComponentSpec>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                TracingFactory factory = new TracingFactory(1, name, component);
                component = new ComponentSpec(name, component.interfaces, component.dependencies, component.instantiation,
                        component.type, factory, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {}

    @Override
    public byte[] copyRange(int offset, int size, byte[] bytes) {
        return Arrays.copyOfRange(bytes, offset, size + offset);
    }

    @Override
    public boolean test(ItemPair pair) {
        PairMember first = pair.first;
        boolean ranked = first instanceof RankedMember;
        int unranked = Integer.MAX_VALUE;
        if ((ranked ? ((RankedMember) first).rank : Integer.MAX_VALUE) > 100) {
            PairMember second = pair.second;
            if ((second instanceof RankedMember ? ((RankedMember) second).rank : unranked) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Transformable transform(Transformable value, TransformOptions options) {
        return value;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        switch (kind) {
            case 23:
                // Keeps the first and last 512 frames of very deep traces.
                if (elements.length > 1024) {
                    // Example: 3000 frames become frames 0 to 511 followed by frames 2488 to 2999.
                    StackTraceElement[] trimmed = new StackTraceElement[1024];
                    System.arraycopy(elements, 0, trimmed, 0, 512);
                    System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
                    elements = trimmed;
                }
                return elements;
            default:
                {
                    // Collapses repeated frame sequences, keeping fewer than 10 repetitions of each.
                    HashMap map = new HashMap<>();
                    // The map records the index at which each block-starting frame was last seen.
                    // Finding a frame again proposes a cycle running from that index up to the
                    // current one.
                    StackTraceElement[] trimmed = new StackTraceElement[elements.length];
                    int count = 0;
                    int repeats = 1;
                    int next;
                    // Example: frames A B A B A B C. At index 2, A was seen at 0, so the cycle
                    // length is 2, and frames 2 and 3 equal frames 0 and 1, so that block is
                    // copied and the loop jumps to index 4; the block there repeats the same way.
                    // The first occurrence plus up to nine copied repeats are kept, and later
                    // identical blocks are skipped.
                    for (int index = 0; index < elements.length; index = next + 1) {
                        StackTraceElement element = elements[index];
                        Integer previous = (Integer) map.get(element);
                        scan: {
                            if (previous != null) {
                                int previousIndex = previous;
                                int cycle = index - previousIndex;
                                // A cycle that would run past the end of the array cannot be
                                // compared, so the frame is treated as new.
                                if (index + cycle <= elements.length) {
                                    int offset = 0;
                                    while (true) {
                                        if (offset >= cycle) {
                                            int length = index - previous.intValue();
                                            if (repeats < 10) {
                                                System.arraycopy(elements, index, trimmed, count, length);
                                                count += length;
                                                repeats++;
                                            }
                                            // next is set to the block's last index, so the loop's
                                            // next + 1 lands on the first frame after the block.
                                            length--;
                                            next = length + index;
                                            break scan;
                                        }
                                        if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                            break;
                                        }
                                        offset++;
                                    }
                                }
                            }
                            trimmed[count] = elements[index];
                            count++;
                            // Any frame that does not start a matching block resets the repeat
                            // counter.
                            repeats = 1;
                            next = index;
                        }
                        // Only frames that start a block are recorded, so cycles are measured
                        // between successive block starts.
                        map.put(element, index);
                    }
                    StackTraceElement[] result = new StackTraceElement[count];
                    System.arraycopy(trimmed, 0, result, 0, count);
                    // Returns the original array when no frame was dropped.
                    return count < elements.length ? result : elements;
                }
        }
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        Class type;
        Class socketType = type = socket.getClass();
        while (!type.getSimpleName().equals("OpenSSLSocketImpl")) {
            type = type.getSuperclass();
            if (type == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
            }
        }
        return new ReflectiveSocketAdapter(type);
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public boolean isFdCountBelowLimit() {
        boolean belowLimit;
        synchronized (FdCounter.LOCK) {
            // Recounts the open descriptors every 30 calls or after 30 seconds.
            if (FdCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FdCounter.lastCheckTime + 30000L) {
                FdCounter.checkCount = 0;
                FdCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] names = FdCounter.fdDirectory.list();
                FdCounter.belowLimit = (names == null ? new String[0] : names).length < 800;
            }
            belowLimit = FdCounter.belowLimit;
        }
        return belowLimit;
    }

    @Override
    public void putFile(CacheKey key, SourceFactory source) {}

    /**
     * Levels 4 and up (INFO, WARN and ERROR in Log's constants) always pass. Lower levels pass
     * only when the tag is enabled through Log.isLoggable.
     */
    public boolean canLog(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * Each logging wrapper checks canLog with its own Log level first; debug and verbose pass a
     * null throwable.
     */
    public void debug(String message) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    @Override
    public ResourceLoader build(SourceFactory source) {
        return new SimpleResourceLoader(new LoaderHelper(10), 0);
    }

    public void error(String message, Exception e) {
        if (canLog(6)) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }

    /**
     * True only for instances of the SpecializedVariant subclass.
     */
    public boolean isSpecialized() {
        return this instanceof SpecializedVariant;
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        int peek = reader.peek();
        if (peek == 1) {
            return JsonPoints.readPoint(reader, scale);
        }
        if (peek == 3) {
            return JsonPoints.readPoint(reader, scale);
        }
        if (peek == 7) {
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        ErrorReporter.throwIllegalArgument("Cannot convert json to point. Next token is ".concat(TextHelpers.tokenName(peek)));
        return null;
    }

    /**
     * Draws a straight edge as a single line to (length, 0).
     */
    public void getEdgePath(float length, float center, float interpolation, EdgePath path) {
        path.lineTo(length, 0.0F);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 27:
                {
                    int hashCode = hashCode();
                    CharsKt.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return TextHelpers.concat("CreationExtras.Key@", hex, "<", TypeReferences.of(Bundle.class).getSimpleName(), ">");
                }
            default:
                return super.toString();
        }
    }

    public void verbose(String message) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void warn(String message, Exception e) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e);
        }
    }

    /**
     * Relies on the erasure of T to throw a checked Throwable from code that does not declare it.
     * The declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

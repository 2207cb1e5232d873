/*
 * Static helpers of unrelated kinds share one abstract class, and most methods stand alone and
 * take everything they need as arguments. The two locale methods share state: both hold LOCK, so
 * the private locale file is never read while it is being written. useVectorResources is the other
 * shared state; getDrawableCompat switches it off for the whole process when vector loading fails.
 * The only abstract member, handleItem, is called back by processList each time it meets an a40
 * element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.ui.fragment.other.ProductListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.MotionEvent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class CommonUtils {
    /**
     * The STABLE_* constants are all 0; STABLE_CAMERA is the only one assigned in the static
     * initializer rather than inline, with the same value.
     */
    public static final int STABLE_ARRAYS = 0;
    public static final int STABLE_CAMERA;
    public static l60 currentEntry;
    public static final int STABLE_COLLECTIONS = 0;
    public static final int STABLE_SAVED_STATE = 0;
    /**
     * volatile so that a false written by one thread after a NoClassDefFoundError is seen by every
     * other thread; nothing in this class sets it back to true.
     */
    public static volatile boolean useVectorResources = true;
    public static final int STABLE_CONTEXTS = 0;
    public static final int STABLE_DRAWABLES = 0;
    public static final int STABLE_FLOWS = 0;
    public static final int STABLE_LOCALES = 0;
    public static final int STABLE_MOTION = 0;
    public static final int STABLE_SERIALIZERS = 0;
    public static final Object LOCK = new Object();
    /**
     * drawableToBitmapResource uses this pool to wrap results that were not drawn into the
     * caller's pool.
     */
    public static final rt0 pool = new rt0(9);
    public static final l60 EMPTY_ENTRY = new l60(null, null, null);
    public static final az3 NONE = new az3("NONE", 6);
    public static final az3 PENDING = new az3("PENDING", 6);

    static {
        STABLE_CAMERA = 0;
    }

    /**
     * Writes the string as the application_locales attribute of a single locales element. An empty
     * string deletes the file instead of writing an empty record. Open and write failures are
     * logged, never thrown.
     */
    public static void persistAppLocales(Context context, String appLocales) {
        synchronized (LOCK) {
            if (appLocales.equals("")) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                return;
            }
            FileOutputStream outputStream;
            try {
                // MODE_PRIVATE replaces any earlier content rather than appending, so each call
                // rewrites the whole record.
                outputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                return;
            }
            XmlSerializer serializer = Xml.newSerializer();
            try {
                serializer.setOutput(outputStream, null);
                serializer.startDocument("UTF-8", true);
                serializer.startTag(null, "locales");
                serializer.attribute(null, "application_locales", appLocales);
                serializer.endTag(null, "locales");
                serializer.endDocument();
            } catch (Exception e) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
            } finally {
                if (outputStream != null) {
                    try {
                        // Close failures are ignored; the lock is still released when the
                        // synchronized block ends.
                        outputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
    }

    /**
     * Returns the stored string, or "" when the file does not exist. The loop runs until
     * END_DOCUMENT or an end tag back at the starting depth, and stops early at the first locales
     * start tag, whose application_locales attribute becomes the result.
     */
    public static String restoreAppLocales(Context context) {
        String appLocales = "";
        synchronized (LOCK) {
            FileInputStream inputStream;
            try {
                inputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException e3) {
                return appLocales;
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(inputStream, "UTF-8");
                int depth = parser.getDepth();
                while (true) {
                    int type = parser.next();
                    if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.getDepth() <= depth)) {
                        break;
                    }
                    // next() yields only START_TAG, END_TAG, TEXT or END_DOCUMENT, and
                    // END_DOCUMENT has already broken out above, so getName is only reached on
                    // start tags.
                    if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT && parser.getName().equals("locales")) {
                        appLocales = parser.getAttributeValue(null, "application_locales");
                        break;
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A malformed file is logged and leaves appLocales at its starting "", which then
                // deletes the file below.
                Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }
            // Deleting an empty or unreadable record means the next call returns "" straight from
            // the missing-file path without parsing.
            if (appLocales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }

        return appLocales;
    }

    /**
     * Collects Number elements into result. At each a40 element, handleItem receives result itself
     * (not a copy) together with that element; result is then cleared and refilled with whatever
     * list handleItem returned, or left empty on null. Any other element type makes the Number
     * cast throw ClassCastException. Example: [1, 2, X, 3], where X is an a40 and handleItem
     * returns [9], ends with result holding [9, 3].
     */
    public void processList(List list) {
        ArrayList result = new ArrayList<Object>();

        for (Object item : list) {
            if (item instanceof a40) {
                List list2 = handleItem(result, (a40) item);
                result.clear();
                if (list2 != null) {
                    result.addAll(list2);
                }
            } else {
                result.add((Number) item);
            }
        }
    }

    /**
     * Receives the numbers gathered since the previous a40 (or since the start) and the current
     * a40; the returned list is carried forward into the next group.
     */
    public abstract List handleItem(ArrayList result, a40 arrayList);

    /**
     * Looks up attr in the platform Animation_Activity style and returns the referenced resource
     * id, or -1 when no resource is set there. The TypedArray is recycled only after the value has
     * been read from it.
     */
    public static int resolveAttrResourceId(Context context, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return resId;
    }

    // Draws the drawable into a pooled bitmap unless it already is a bitmap or is animated.
    public static ku drawableToBitmapResource(ju bitmapPool, Drawable drawable, int width, int height) {
        // getCurrent picks the active drawable of state-list and similar containers, so only the
        // current state is drawn.
        Drawable current = drawable.getCurrent();
        // Set for every drawable that is neither a bitmap nor animated, even when the size check
        // fails and bitmap stays null; this flag decides which pool wraps the result.
        boolean drawnIntoPool = false;
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is handed back as is, so it is wrapped with the static
        // pool rather than with bitmapPool.
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // Integer.MIN_VALUE is the size the log messages call Target.SIZE_ORIGINAL. It can be
            // honoured only when the drawable reports a positive intrinsic width; the same rule
            // applies to height below.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // Positive intrinsic dimensions replace the requested ones. A 24x24 drawable
                // requested at 100x200 gives a 24x24 bitmap, while a drawable with no intrinsic
                // size keeps the requested 100x200.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // Drawing happens while rt4.b is held, and the finally block releases it even when
                // draw throws.
                Lock bitmapLock = rt4.b;
                bitmapLock.lock();
                bitmap = bitmapPool.k(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    bitmapLock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            drawnIntoPool = true;
        } else {
            // Animated drawables are not flattened to one frame; the result wraps a null bitmap.
            bitmap = null;
        }
        // Only bitmaps taken from bitmapPool are wrapped with it; BitmapDrawable bitmaps and null
        // results use the static pool.
        return ku.e(drawnIntoPool ? bitmapPool : pool, bitmap);
    }

    /**
     * Loads drawable i from context2, first through getDrawableWithTheme while useVectorResources
     * is true. A NoClassDefFoundError turns that path off for the process. A NotFoundException, or
     * the path being off, falls through to Resources.getDrawable with theme, or with context2's
     * theme when theme is null. An IllegalStateException is rethrown when both contexts report the
     * same package name; otherwise context2.getDrawable(i) answers it.
     */
    public static Drawable getDrawableCompat(final Context context, final Context context2, final int i, final Resources.Theme theme) {
        try {
            if (useVectorResources) {
                return getDrawableWithTheme(context2, i, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            useVectorResources = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(context2.getPackageName())) throw e;
            return context2.getDrawable(i);
        } catch (Resources.NotFoundException ignored) {
        }
        Resources.Theme resolvedTheme = theme != null ? theme : context2.getTheme();
        Resources resources = context2.getResources();
        ThreadLocal tempValues = c44.a;
        return resources.getDrawable(i, resolvedTheme);
    }

    /**
     * With a theme, the lookup runs against an id0 built from context, with field b set to theme
     * and a(...) called with the theme's resource configuration. Without a theme, context is
     * passed to vz4.v unchanged.
     */
    public static Drawable getDrawableWithTheme(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            id0 wrapper = new id0(context);
            wrapper.b = theme;
            wrapper.a(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return vz4.v(context, resId);
    }

    /**
     * Nulls out indices from fromIndex inclusive to toIndex exclusive, so 2 and 5 clear indices 2,
     * 3 and 4. If fromIndex is at or past toIndex, nothing is cleared; indices outside the array
     * throw.
     */
    public static final void clearRange(Object[] $this$clearRange, int fromIndex, int toIndex) {
        while (fromIndex < toIndex) {
            $this$clearRange[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Returns flow itself for i of 0, 1 or -2 combined with DROP_OLDEST, and for i of 0 or -3
     * combined with SUSPEND; every other combination wraps flow in a new m30 carrying context, i
     * and overflow. Example: i 1 with DROP_OLDEST gives flow back, while i 1 with SUSPEND gives an
     * m30.
     */
    public static final m71 bufferedFlow(tl4 flow, fe0 context, int i, xv overflow) {
        if (i >= 0 && i < 2 || i == -2) {
            if (overflow == xv.DROP_OLDEST) return flow;
        }
        if ((i == 0 || i == -3) && overflow == xv.SUSPEND) return flow;
        return new m30(flow, context, i, overflow, 1);
    }

    /**
     * Bundle.getBundle yields null both for an absent key and for a value of another type. In
     * either case a message naming the key is passed to j.k, and null is returned if that call
     * comes back.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        Bundle result = bundle.getBundle(key);
        if (result != null) return result;
        j.k(be0.h("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Returns stateFlow itself when stateFlow.d().c() is true, otherwise a new wk3 around it.
     */
    public static final m13 ensureRestartable(m13 stateFlow) {
        if (stateFlow.d().c()) return stateFlow;
        return new wk3(stateFlow);
    }

    /**
     * Calls invocation with value and a completion built around continuation: an hy2 when the
     * continuation's context is exactly ax0.b, otherwise an iy2 that also carries that context. A
     * null invocation throws at getClass before any work; bx4.a(2, invocation) runs before the
     * call.
     */
    public static Object callSuspend(Function2 invocation, Object value, Continuation continuation) {
        invocation.getClass();
        fe0 coroutineContext = continuation.getContext();
        zq completion = coroutineContext == ax0.b ? new hy2(continuation) : new iy2(continuation, coroutineContext);
        bx4.a(2, invocation);
        return invocation.invoke(value, completion);
    }

    /**
     * Returns -1 when the device has no cameras. A non-negative cameraIndex is returned if it is
     * below the camera count, and -1 otherwise. A negative cameraIndex selects the first camera
     * whose facing is 0, the value of CAMERA_FACING_BACK, or 0 when no camera has that facing.
     * Example: two front cameras with cameraIndex -1 give 0, and three cameras with cameraIndex 5
     * give -1.
     */
    public static int ListReceivedData(int cameraIndex) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w("ag0", "No cameras!");
            return -1;
        }
        boolean explicitIndex = cameraIndex >= 0;
        if (!explicitIndex) {
            cameraIndex = 0;
            while (cameraIndex < numCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraIndex, cameraInfo);
                if (cameraInfo.facing == 0) break;
                cameraIndex++;
            }
        }
        if (cameraIndex < numCameras) return cameraIndex;
        return explicitIndex ? -1 : 0;
    }

    // Groups 16 characters as 4-4-4-4 and 15 characters as 4-6-5, separated by non-breaking spaces.
    public static String formatCardNumber(CharSequence number) {
        // Both null and empty input return "" before the length is read.
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // A capacity of 20 covers the longest output: 16 characters plus three separators.
        StringBuilder builder = new StringBuilder(20);
        int length = number.length();
        for (int i = 0; i < length; i++) {
            // Sixteen characters get a separator before indices 4, 8 and 12. Fifteen get one
            // before indices 4 and 10, so 123456789012345 becomes 1234 567890 12345. Any other
            // length is copied without separators.
            if (length == 16) {
                if (i != 0 && i % 4 == 0) {
                    builder.append('\u00a0');
                }
            } else if (length == 15 && (i == 4 || i == 10)) {
                builder.append('\u00a0');
            }
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }

    /**
     * Renders the length elements starting at array[offset] as "[a, b, c]". An element that is the
     * very collection passed in is written as "(this Collection)" rather than as its own string
     * form. The capacity length*3+2 is only a starting size; the builder grows as needed.
     */
    public static final String arrayToString(Object[] array, int offset, int length, k2 collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) sb.append(", ");
            Object element = array[offset + i];
            if (element == collection) sb.append("(this Collection)");
            else sb.append(element);
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * True only when every bit of source is also set in the event's source. For an event source of
     * 0x1002, source 0x1002 and 0x0002 match, but 0x4002 does not.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * instance. Any other value, including null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Keeps only the low 8 bits of each short, so 300 becomes 44 and 200 becomes the signed byte
     * -56.
     */
    public static byte[] shortsToBytes(short[] shorts) {
        byte[] bytes = new byte[shorts.length];
        for (int i = 0; i < shorts.length; ++i) {
            bytes[i] = (byte) shorts[i];
        }
        return bytes;
    }

    /**
     * Reads each byte as unsigned through the 0xff mask, so -56 becomes 200 and -1 becomes 255.
     * Only values from 0 to 255 come back unchanged after a round trip through shortsToBytes.
     */
    public static short[] bytesToShorts(byte[] bytes) {
        short[] shorts = new short[bytes.length];
        for (int i = 0; i < bytes.length; ++i) {
            shorts[i] = (short) (0xff & bytes[i]);
        }
        return shorts;
    }

    /**
     * Sizes are taken from param[0], so the outer array must be non-empty and every row at least
     * param[0].length long; longer rows have their extra elements ignored. Each value keeps its
     * low 8 bits, as in shortsToBytes.
     */
    public static byte[][] shorts2DToBytes(short[][] param) {
        byte[][] ret = new byte[param.length][param[0].length];
        for (int x = 0; x < param.length; x++) {
            for (int y = 0; y < param[0].length; y++) {
                ret[x][y] = (byte) param[x][y];
            }
        }
        return ret;
    }

    /**
     * Follows the same shape rule as shorts2DToBytes; each byte is read as an unsigned value from
     * 0 to 255.
     */
    public static short[][] bytes2DToShorts(byte[][] param) {
        short[][] ret = new short[param.length][param[0].length];
        for (int x = 0; x < param.length; x++) {
            for (int y = 0; y < param[0].length; y++) {
                ret[x][y] = (short) (0xff & param[x][y]);
            }
        }
        return ret;
    }

    /**
     * Sizes come from param[0] and param[0][0], so both must exist, and every block and row must
     * be at least that large; extra elements are ignored. Each value keeps its low 8 bits.
     */
    public static byte[][][] shorts3DToBytes(short[][][] param) {
        byte[][][] ret = new byte[param.length][param[0].length][param[0][0].length];
        for (int x = 0; x < param.length; x++) {
            for (int y = 0; y < param[0].length; y++) {
                for (int z = 0; z < param[0][0].length; z++) {
                    ret[x][y][z] = (byte) param[x][y][z];
                }
            }
        }
        return ret;
    }

    /**
     * Follows the same shape rule as shorts3DToBytes; bytes are read as unsigned values from 0 to
     * 255.
     */
    public static short[][][] bytes3DToShorts(byte[][][] param) {
        short[][][] ret = new short[param.length][param[0].length][param[0][0].length];
        for (int x = 0; x < param.length; x++) {
            for (int y = 0; y < param[0].length; y++) {
                for (int z = 0; z < param[0][0].length; z++) {
                    ret[x][y][z] = (short) (0xff & param[x][y][z]);
                }
            }
        }
        return ret;
    }

    /**
     * Returns false at once when the lengths differ. Otherwise every pair is compared from the end
     * with no early exit, so a mismatch at index 0 still costs a full pass. Null arrays throw.
     */
    public static boolean shortArraysEqual(short[] first, short[] second) {
        if (first.length != second.length) return false;
        boolean equals = true;
        for (int i = first.length - 1; i >= 0; i--) {
            equals &= first[i] == second[i];
        }
        return equals;
    }

    /**
     * The outer lengths must match. Every row pair then goes through shortArraysEqual, so rows of
     * different lengths make the result false instead of throwing.
     */
    public static boolean shortMatrixEqual(short[][] first, short[][] second) {
        if (first.length != second.length) return false;
        boolean equals = true;
        for (int i = first.length - 1; i >= 0; i--) {
            equals &= shortArraysEqual(first[i], second[i]);
        }
        return equals;
    }

    /**
     * Follows getBaseContext from wrapper to wrapper and returns the first Activity found. Returns
     * null when the chain ends at a context that is not a ContextWrapper. The getClass calls throw
     * on a null context or a null base context.
     */
    public static final Activity findActivity(Context context) {
        context.getClass();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }
        return null;
    }

    /**
     * Combines the hash of ir.a() and the array hash of sheetsData with two ordered hashes over
     * ir.i(0) to ir.i(f-1), where f is ir.f(). The first, i, uses each entry's a() and the second,
     * j, uses each entry's e(); null counts as 0. ir.a() must be non-null. The result is (hash*31
     * + i)*31 + j.
     */
    public static int hashTree(uc4 ir, uc4[] sheetsData) {
        sheetsData.getClass();

        int hash = ir.a().hashCode() * 31 + Arrays.hashCode(sheetsData);

        int i = 1;

        int d = ir.f();
        while (d > 0) {
            // The index ir.f() - d counts upward while d counts down, so with f of 2 the entries
            // at 0 and then 1 are read.
            uc4 id = ir.i(ir.f() - d);
            d--;
            i = i * 31 + (id.a() != null ? id.a().hashCode() : 0);
        }

        int j = 1;

        int f = ir.f();
        while (f > 0) {
            gy2 kind = ir.i(ir.f() - f).e();
            f--;
            j = j * 31 + (kind != null ? kind.hashCode() : 0);
        }

        return (hash * 31 + i) * 31 + j;
    }

    /**
     * Returns continuation.intercepted() when continuation is an ld0 and that call is non-null;
     * otherwise returns continuation unchanged. A null continuation throws at getClass.
     */
    public static Continuation interceptContinuation(Continuation continuation) {
        continuation.getClass();
        ld0 impl = continuation instanceof ld0 ? (ld0) continuation : null;
        if (impl != null) {
            Continuation intercepted = impl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public CommonUtils() {
    }

    public CommonUtils(int i) {
    }
}

/*
 * Implements several unrelated callback interfaces in one class. A case number picks the behaviour
 * only in onComplete and createCollection; every other callback forwards straight to one fixed
 * static handler. The static helpers each build a message and throw in a single call, and rethrow
 * lets the IO helpers throw checked exceptions that they do not declare.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity;
import am.ardshin.mobile.modern.ui.activity.ChangePasswordActivity;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonIOException;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.NoWhenBranchMatchedException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

public final class ErrorReporter implements ActivityResultCallback, OnCompleteListener, OnApplyWindowInsetsListener, ComponentCreator, ComponentRegistrarProcessor, ObjectConstructor {
    /**
     * Read only by onComplete and createCollection, so the other callbacks act the same whatever
     * index an instance was built with.
     */
    public final int caseIndex;

    public ErrorReporter(int index) {
        this.caseIndex = index;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast is unchecked, so any result that is not a ActivityResult throws ClassCastException
        // here.
        ChangePasswordActivity.onWelcomeResult((ActivityResult) obj);
    }





    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        // Only 6 and 7 choose their own completion handlers; every other index, such as 0 or 22,
        // goes to the default one.
        if (i == 6) {
            App.onTaskComplete(task);
        } else if (i == 7) {
            App.onTaskCompleteOther(task);
        } else {
            App.onTaskCompleteDefault(task);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BrokerageAccountQuizActivity.applyInsetsPadding(view, insets);
    }

    @Override
    public final Object createComponent(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object construct() {
        // Numbers 22 to 28 each pick one collection type, and every other number, such as 0 or 29,
        // yields a TreeSet; the tree and skip-list types need keys that can be compared with each
        // other.
        switch (this.caseIndex) {
            case 22:
                return new LinkedTreeMap(true);
            case 23:
                return new LinkedHashMap();
            case 24:
                return new TreeMap();
            case 25:
                return new ConcurrentHashMap();
            case 26:
                return new ConcurrentSkipListMap();
            case 27:
                return new ArrayList();
            case 28:
                return new LinkedHashSet();
            default:
                return new TreeSet();
        }
    }



    /**
     * Declared void but never returns normally, so a caller may still need its own return or throw
     * after the call to satisfy the compiler.
     */
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwTruncated(int length, int missing) throws EOFException {
        // For example, throwTruncated(10, 3) throws an EOFException with the message "DEF length
        // 10 object truncated by 3".
        throw new EOFException("DEF length " + length + " object truncated by " + missing);
    }

    public static void throwIllegalChar(int value, int character, String prefix) {
        // Appends the number in decimal and then the code as a character, so prefix "bad ", 5 and
        // 'x' give "bad 5x".
        throw new IllegalArgumentException(new StringBuilder(prefix)
                .append(value).append((char) character).toString());
    }

    public static void throwIo(int value, StringBuilder builder) {
        // Appends to the caller's builder, so that builder keeps the value afterward.
        String message = builder.append(value).toString();
        // rethrow always throws itself, so the outer throw never runs; it only tells the compiler
        // the method ends here.
        throw rethrow(new IOException(message));
    }

    public static void throwIllegalArgument(Object value) {
        // A null value throws NullPointerException from toString instead of the intended
        // exception.
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwAsn1(Object value, String prefix) throws ASN1Exception {
        throw new ASN1ParsingException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentText(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwAsn1Parsing(String prefix, Object value, Exception cause) {
        throw new ASN1ParsingException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void throwIllegalState(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix)
                .append(first)
                .append(second).toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object value) {
        String message = builder.append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwEof() {
        throw rethrow(new EOFException());
    }

    public static void throwAssertion(Object value) {
        throw new AssertionError(value);
    }

    public static void throwIllegalArgumentPrefixed(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /** A required value is missing: the screens' name for throwIllegalStateText. */
    public static void report(String message) {
        throwIllegalStateText(message);
    }

    public static void throwIllegalStateText(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwJsonIo(Object value, String prefix) {
        throw new JsonIOException(new StringBuilder(prefix).append(value.toString()).toString());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked; since the callers declare no
        // throws, T is inferred as RuntimeException there, and the checked IOException or
        // EOFException escapes unchanged.
        throw (T) thrown;
    }
}

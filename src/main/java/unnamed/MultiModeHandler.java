/*
 * One class serves many callback interfaces, and the int mode fixed at construction selects the
 * behavior. The behaviors cover window-insets handling for several activities, component creation
 * for Firebase executors and a version publisher, a Task continuation, and encoding crash reports
 * or session-start events as UTF-8 JSON bytes. The class also holds static throw helpers that
 * build exception messages by appending values to a prefix.
 */
package unnamed;

import kotlin.Lazy;
import am.ardshin.mobile.modern.ui.activity.CrashActivity;
import am.ardshin.mobile.modern.ui.activity.DynamicPageActivity;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.gson.internal.ObjectConstructor;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Set;

public final class MultiModeHandler implements ObjectConstructor, java.util.function.Function, ComponentCreator, OnApplyWindowInsetsListener, Continuation {
    /**
     * Set once; onApplyWindowInsets, createComponent, then and apply each branch on it.
     */
    public final int mode;

    /**
     * The argument is ignored, and this constructor always produces mode 22.
     */
    public MultiModeHandler(ComponentContainer args) {
        this.mode = 22;
    }

    /**
     * Each helper below always throws and never returns normally.
     */
    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwMissingOperand(Operator operator, List list) throws MissingOperandException {
        throw new MissingOperandException(operator, list);
    }

    public static void throwIllegalArgument(Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        // The message ends with a double quote after the value, so a prefix of bad " with a value
        // of x gives bad "x".
        sb.append('\"');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }

    public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithPrefix(Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithParts(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwFileNotFound(Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        // FileNotFoundException is a checked exception but is thrown here without a throws clause,
        // through sneakyThrow.
        throw sneakyThrow(new FileNotFoundException(sb.toString()));
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty ArrayDeque.
        return new ArrayDeque();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Modes 2, 18 and 19 defer to the activity helpers; all other modes clear the view's
        // padding and return the insets unchanged.
        switch (this.mode) {
            case 2:
                return CrashActivity.applyInsetsPadding(view, insets);
            case 18:
                return DynamicPageActivity.Companion.applyWindowInsets(view, insets);
            case 19:
                return DynamicPageActivity.Companion.applyPaddedInsets(view, insets);
            default:
                view.setPadding(0, 0, 0, 0);
                return insets;
        }
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // Mode 11 builds the version publisher; modes 23, 25 and 24 return executors a, b and c
        // from ExecutorsRegistrar; every other mode returns the UI-thread executor.
        int currentMode = this.mode;
        if (currentMode != 11) {
            if (currentMode == 23) {
                return ExecutorsRegistrar.a.get();
            }
            if (currentMode != 24) {
                if (currentMode == 25) {
                    return ExecutorsRegistrar.b.get();
                }
                Lazy lazy = ExecutorsRegistrar.a;
                return UiThreadExecutor.INSTANCE;
            }
            return ExecutorsRegistrar.c.get();
        }
        // Gathers every AppInfo the container holds for that key.
        Set versions = container.setOf(Qualified.unqualified(AppInfo.class));
        GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.instance;
        // Double-checked locking: the shared registrar is created at most once, because the second
        // read inside the lock stops two threads from each creating one.
        if (registrar == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                registrar = GlobalLibraryVersionRegistrar.instance;
                if (registrar == null) {
                    registrar = new GlobalLibraryVersionRegistrar(0);
                    GlobalLibraryVersionRegistrar.instance = registrar;
                }
            }
        }
        return new VersionPublisher(versions, registrar);
    }

    @Override
    public Object then(Task task) {
        // The task result is ignored; mode 27 yields 403 and any other mode yields -1.
        return this.mode == 27 ? 403 : -1;
    }

    @Override
    public Object apply(Object obj) {
        int currentMode = this.mode;
        byte[] bytes;
        // Mode 9 encodes a CrashReport; every other mode treats the value as a SessionStartEvent
        // and logs its type before encoding it.
        if (currentMode != 9) {
            SessionStartEvent event = (SessionStartEvent) obj;
            String json = SessionEventJson.ENCODER.encode(event);
            json.getClass();
            event.getClass();
            Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
            // Both branches produce the UTF-8 bytes of the JSON text.
            bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
            bytes.getClass();
        } else {
            Report report = (Report) obj;
            ReportEncoder.INSTANCE.getClass();
            bytes = CrashReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
        }
        return bytes;
    }

    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

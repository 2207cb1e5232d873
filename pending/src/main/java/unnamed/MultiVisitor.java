/*
 * Collects static helpers that each build an exception message and throw, together with one class
 * that implements three callback interfaces. The kind given at construction picks the behaviour.
 * Kinds 0, 1 and 2 map to start, end and cancel of a transition callback, and any other kind
 * resumes it. Kinds 5 and 6 and any other value select one of three TransportRegistrar component
 * factories, and failures are ignored, so the chosen kind decides what both dispatch and convert
 * do.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.NoSuchElementException;

public final class MultiVisitor implements TransitionEvent, Callback, EventSink {
    public final int kind;

    public MultiVisitor(int kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    // The first argument only sets the builder's capacity, it is not part of the message.
    public static void throwIllegalArgumentSized(int capacity, Object first, int second, Object third, int fourth) {
        // For capacity 32, first "a", second 1, third "b" and fourth 2, the message is "a1b2"; the
        // capacity never appears in it.
        String message = new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        // The index is appended to whatever the caller already put in the builder, so "Index: "
        // plus 5 gives "Index: 5".
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRuntimeRemote(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    public static void throwInvalidKeySpec(Object detail) throws InvalidKeySpecException {
        throw new InvalidKeySpecException(detail.toString());
    }

    // The second argument only sets the builder's capacity, it is not part of the message.
    public static void throwIllegalStateSized(Object first, int capacity, int second) {
        String message = new StringBuilder(capacity).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwParameterMismatch(Object first, int expected, int found, Object second) {
        // The order is first, second, expected, then the literal text; first "f", second " expects
        // ", expected 2 and found 3 give "f expects 2 parameters found 3".
        String message = "" + first + second + expected + " parameters found " + found;
        throw new IllegalArgumentException(message);
    }

    public static void throwIOException(Object detail, String prefix) {
        try {
            throw new IOException(new StringBuilder(prefix).append(detail).toString());
        } catch (Throwable thrown) {
            // The catch receives the IOException just thrown and rethrows it unchecked, so callers
            // need no throws clause yet still receive an IOException.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwMeasurementException(String message) throws zzaeh {
        throw new zzaeh(message);
    }

    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second) {
        // append(Object) goes through String.valueOf, so a null first or second prints as "null"
        // instead of failing.
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIOExceptionJoined(String prefix, Object first, Object second, int third) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentJoinedThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
        // A format that needs more arguments than given, or that has an invalid specifier, makes
        // String.format throw its own exception before this one is built.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentAppended(StringBuilder builder, Object first, Object second) {
        // Like throwIndexOutOfBounds, this reuses the caller's builder, so its existing text
        // becomes the start of the message.
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    @Override
    public void dispatch(TransitionCallback transitionCallback, Transition2 transition2, boolean reversed) {
        // Kinds 0, 1 and 2 call start, end and cancel, and every other kind, including 5 and 6,
        // resumes; the reversed flag is not consulted.
        switch (this.kind) {
            case 0:
                transitionCallback.start(transition2);
                return;
            case 1:
                transitionCallback.end(transition2);
                return;
            case 2:
                transitionCallback.cancel();
                return;
            default:
                transitionCallback.resume();
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public Object convert(ComponentContainer componentContainer) {
        // Any kind other than 5 or 6, including 0 to 2, uses factory a.
        switch (this.kind) {
            case 5:
                return TransportRegistrar.c(componentContainer);
            case 6:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime because of erasure, so the original throwable
        // leaves unchanged; the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}

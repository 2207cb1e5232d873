/*
 * Sends one optional exception string as the only element of a request body; the empty
 * constructor's mask 1 sets it to the empty string rather than null.
 */
package am.ardshin.mobile.modern.data.model.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class CrashRequest {
    @Element(name = "exception", required = false)
    private String exception;

    public CrashRequest(String exception) {
        this.exception = exception;
    }

    public CrashRequest() {
        this(null, 1, null);
    }

    public CrashRequest(String exception, int mask, DefaultConstructorMarker marker) {
        // Bit 1 alone decides whether the argument or the empty string is used.
        this((mask & 1) != 0 ? "" : exception);
    }

    public final String getException() {
        return this.exception;
    }

    public final void setException(String exception) {
        this.exception = exception;
    }
}

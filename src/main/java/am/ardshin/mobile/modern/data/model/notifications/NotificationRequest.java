/*
 * Carries a begin string and an end string, each bound to an optional XML element by Simple XML
 * annotations. The no-arg constructor starts both as empty strings, while the two-argument
 * constructor keeps whatever it is given.
 */
package am.ardshin.mobile.modern.data.model.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class NotificationRequest {
    @Element(name = "begin", required = false)
    private String begin;

    @Element(name = "end", required = false)
    private String end;

    /**
     * <p>
     * Uses an empty string for every argument whose bit is set in mask.
     * </p>
     */
    public NotificationRequest(String begin, String end, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces begin and bit 2 replaces end, so mask 2 keeps begin and empties end.
        this((mask & 1) != 0 ? "" : begin, (mask & 2) != 0 ? "" : end);
    }

    public final String getBegin() {
        return this.begin;
    }

    public final String getEnd() {
        return this.end;
    }

    public final void setBegin(String begin) {
        this.begin = begin;
    }

    public final void setEnd(String end) {
        this.end = end;
    }
    
    public NotificationRequest(String begin, String end) {
        this.begin = begin;
        this.end = end;
    }

    public NotificationRequest() {
        this(null, null, 3, null);
    }
}

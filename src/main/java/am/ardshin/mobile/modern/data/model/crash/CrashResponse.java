/*
 * Reads the three optional elements errorCode, errorType and errorText into final fields, so
 * Simple XML must fill them through the annotated constructor and nothing can change them
 * afterwards. Unknown elements are ignored, and missing ones stay null.
 */
package am.ardshin.mobile.modern.data.model.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class CrashResponse {
    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    public CrashResponse(@Element(name = "errorCode", required = false) String errorCode, @Element(name = "errorType", required = false) String errorType,
                         @Element(name = "errorText", required = false) String errorText) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public CrashResponse() {
        // Mask 7 covers all three bits and each default is null, so this yields an object with no
        // error values.
        this(null, null, null, 7, null);
    }

    public CrashResponse(String errorCode, String errorType, String errorText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? null : errorType, (mask & 4) != 0 ? null : errorText);
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getErrorType() {
        return this.errorType;
    }
}

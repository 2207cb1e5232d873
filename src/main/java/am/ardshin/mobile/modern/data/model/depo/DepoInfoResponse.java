/*
 * Holds the reply about a single deposit. The parser fills the Deposit element and three error
 * strings through the annotated constructor; any of them may be absent and so null, and all of
 * them are final once the object is built.
 */
package am.ardshin.mobile.modern.data.model.depo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class DepoInfoResponse {

    @Element(name = "Deposit", required = false)
    private final Depo depo;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;
    // Each set bit in mask replaces the matching argument with null
    public DepoInfoResponse(Depo depo, String errorCode, String errorType, String errorText, int mask, DefaultConstructorMarker marker) {
        // The marker is never read. For example, mask 8 keeps depo, errorCode and errorType and
        // makes only errorText null.
        this((mask & 1) != 0 ? null : depo, (mask & 2) != 0 ? null : errorCode, (mask & 4) != 0 ? null : errorType, (mask & 8) != 0 ? null : errorText);
    }

    public final Depo getDepo() {
        return this.depo;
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

    public DepoInfoResponse(@Element(name = "Deposit", required = false) Depo depo, @Element(name = "errorCode", required = false) String errorCode, @Element(name = "errorType", required = false) String errorType, @Element(name = "errorText", required = false) String errorText) {
        this.depo = depo;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public DepoInfoResponse() {
        // Mask 15 sets bits 0 to 3, so all four fields start null.
        this(null, null, null, null, 15, null);
    }
}

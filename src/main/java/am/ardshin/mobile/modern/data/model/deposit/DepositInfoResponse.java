/*
 * Holds a parsed XML reply that may carry a Deposit element and error code, type and text, each
 * optional. The fields are final, so Simple XML fills them through the annotated four-argument
 * constructor.
 */
package am.ardshin.mobile.modern.data.model.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Setting strict to false lets the reply carry elements with no matching field without failing the
 * read.
 */
@Root(strict = false)
public final class DepositInfoResponse {
    @Element(name = "Deposit", required = false)
    private final Deposit deposit;
    @Element(name = "errorCode", required = false)
    private final String errorCode;
    @Element(name = "errorType", required = false)
    private final String errorType;
    @Element(name = "errorText", required = false)
    private final String errorText;

    // Each bit set in mask replaces the matching argument with null.
    public DepositInfoResponse(Deposit deposit, String errorCode, String errorType, String errorText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : deposit, (mask & 2) != 0 ? null : errorCode, (mask & 4) != 0 ? null : errorType, (mask & 8) != 0 ? null : errorText);
    }

    /**
     * The parameter annotations repeat the field names so Simple can match each incoming element
     * to a constructor argument; a missing element arrives as null.
     */
    public DepositInfoResponse(@Element(name = "Deposit", required = false) Deposit deposit,
                               @Element(name = "errorCode", required = false) String errorCode,
                               @Element(name = "errorType", required = false) String errorType,
                               @Element(name = "errorText", required = false) String errorText) {
        this.deposit = deposit;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public DepositInfoResponse() {
        // 15 sets all four bits, giving a response with every value null.
        this(null, null, null, null, 15, null);
    }

    public final Deposit getDeposit() {
        return deposit;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final String getErrorType() {
        return errorType;
    }
}

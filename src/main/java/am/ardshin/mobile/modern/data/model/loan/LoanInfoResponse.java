/*
 * Holds the server's answer to a single-loan query: the loan read from a Loan element, or an error
 * code, type and text. All fields are final and are filled through the annotated constructor,
 * which the masked and no-argument constructors both call.
 */
package am.ardshin.mobile.modern.data.model.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class LoanInfoResponse {

    @Element(name = "Loan", required = false)
    private final Loan loan;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public LoanInfoResponse(Loan loan, String errorCode, String errorType, String errorText, int mask,
                            DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 null loan, errorCode, errorType and errorText in that order. The
        // marker is never read.
        this((mask & 1) != 0 ? null : loan, (mask & 2) != 0 ? null : errorCode,
                (mask & 4) != 0 ? null : errorType, (mask & 8) != 0 ? null : errorText);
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

    public final Loan getLoan() {
        return loan;
    }

    /**
     * The parameter annotations match the field annotations so Simple XML can supply the final
     * fields here.
     */
    public LoanInfoResponse(@Element(name = "Loan", required = false) Loan loan,
                            @Element(name = "errorCode", required = false) String errorCode,
                            @Element(name = "errorType", required = false) String errorType,
                            @Element(name = "errorText", required = false) String errorText) {
        this.loan = loan;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public LoanInfoResponse() {
        // 15 is binary 1111, so all four bits are set and every field starts null.
        this(null, null, null, null, 15, null);
    }

}

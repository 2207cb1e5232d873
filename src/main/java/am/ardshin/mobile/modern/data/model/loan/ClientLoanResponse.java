/*
 * Carries a server reply that lists a client's loans, along with a product count, error fields and
 * a card identifier, all read from XML by Simple XML. Values arrive through the annotated
 * six-argument constructor, whose parameter annotations mirror the field annotations so that the
 * final fields can be filled. The masked constructor and the no-argument constructor both pass
 * their values to it. Only the loan list can be replaced afterwards, through setLoans.
 */
package am.ardshin.mobile.modern.data.model.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ClientLoanResponse {

    /**
     * Inline means Loan entries sit directly under the root element with no wrapper element around
     * them. The no-argument constructor leaves this null, so callers of getLoans must handle null.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<Loan> loans;

    @Element(name = "productCount", required = false)
    private final String productCount;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    @Element(name = "cardID", required = false)
    private final String cardID;

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public ClientLoanResponse(ArrayList<Loan> loans, String productCount, String errorCode, String errorType,
            String errorText, String cardID, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map in order to loans through cardID. The marker argument
        // is never read.
        this((mask & 1) != 0 ? null : loans, (mask & 2) != 0 ? null : productCount,
                (mask & 4) != 0 ? null : errorCode, (mask & 8) != 0 ? null : errorType,
                (mask & 0x10) != 0 ? null : errorText, (mask & 0x20) != 0 ? null : cardID);
    }

    public final String getCardID() {
        return this.cardID;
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

    public final ArrayList<Loan> getLoans() {
        return this.loans;
    }

    public final String getProductCount() {
        return this.productCount;
    }

    public final void setLoans(ArrayList<Loan> loans) {
        this.loans = loans;
    }

    /**
     * Every other constructor ends here, and this is the only place the final fields are assigned.
     */
    public ClientLoanResponse(
            @ElementList(inline = true, required = false) ArrayList<Loan> loans,
            @Element(name = "productCount", required = false) String productCount,
            @Element(name = "errorCode", required = false) String errorCode,
            @Element(name = "errorType", required = false) String errorType,
            @Element(name = "errorText", required = false) String errorText,
            @Element(name = "cardID", required = false) String cardID
    ) {
        this.loans = loans;
        this.productCount = productCount;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
        this.cardID = cardID;
    }

    public ClientLoanResponse() {
        // 63 is binary 111111, so all six bits are set and every field ends up null, whatever the
        // first arguments hold.
        this(null, null, null, null, null,
                null, 63, null);
    }
}

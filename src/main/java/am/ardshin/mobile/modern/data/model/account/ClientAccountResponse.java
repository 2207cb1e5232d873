/*
 * Maps a Simple XML reply holding a list of Account elements plus a product count and three error
 * strings. Reading goes through the annotated five-argument constructor, because every field
 * except accounts is final and has no setter. Callers check the error fields and read the list
 * through getters. The empty and masked constructors both end in that five-argument constructor,
 * with every value null by default.
 */
package am.ardshin.mobile.modern.data.model.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


/**
 * With strict set to false, elements in the reply that match no field are skipped instead of
 * failing the read.
 */
@Root(strict = false)
public final class ClientAccountResponse {

    /**
     * Inline means each Account element sits directly under the root with no wrapper element. It
     * is the only field that can be replaced after construction.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<Account> accounts;
    @Element(name = "productCount", required = false)
    private final String productCount;
    @Element(name = "errorCode", required = false)
    private final String errorCode;
    @Element(name = "errorType", required = false)
    private final String errorType;
    @Element(name = "errorText", required = false)
    private final String errorText;

    // Arguments whose bit is set in mask fall back to their defaults
    public ClientAccountResponse(ArrayList<Account> accounts, String productCount, String errorCode, String errorType,
            String errorText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : accounts, (mask & 2) != 0 ? null : productCount,
                (mask & 4) != 0 ? null : errorCode, (mask & 8) != 0 ? null : errorType,
                (mask & 0x10) != 0 ? null : errorText);
    }

    public final ArrayList<Account> getAccounts() {
        return accounts;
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

    public final String getProductCount() {
        return productCount;
    }

    public final void setAccounts(ArrayList<Account> accounts) {
        this.accounts = accounts;
    }

    /**
     * The parameter annotations repeat the field annotations so that Simple XML can match each
     * element to a constructor argument and fill the final fields.
     */
    public ClientAccountResponse(
            @ElementList(inline = true, required = false) ArrayList<Account> accounts,
            @Element(name = "productCount", required = false) String productCount,
            @Element(name = "errorCode", required = false) String errorCode,
            @Element(name = "errorType", required = false) String errorType,
            @Element(name = "errorText", required = false) String errorText) {

        this.accounts = accounts;
        this.productCount = productCount;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public ClientAccountResponse() {
        // 31 is binary 11111, covering all five mask bits, so every field starts as null.
        this(null, null,
                null, null, null,
                31, null);
    }
}

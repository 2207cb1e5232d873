/*
 * Holds the parsed reply that lists a client's deposits. Simple XML fills the fields through the
 * annotated six-argument constructor, and callers read them back through the getters. Error
 * details arrive as plain strings next to the list, so one reply object can carry deposits, error
 * values, both or neither.
 */
package am.ardshin.mobile.modern.data.model.depo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


/**
 * With strict = false, elements that have no matching field are skipped instead of failing the
 * parse, and fields marked required = false stay null when their element is absent.
 */
@Root(strict = false)
public final class ClientDepoResponse {

    /**
     * An inline list means each Depo element sits directly under the root with no wrapper element.
     * This field is not final, so setDeposits can replace the list after parsing.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<Depo> deposits;

    @Element(name = "ndoc", required = false)
    private final String ndoc;

    @Element(name = "productCount", required = false)
    private final String productCount;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    // Each set bit in mask replaces the matching argument with null
    public ClientDepoResponse(ArrayList deposits, String ndoc, String productCount, String errorCode, String errorType, String errorText, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. For example, mask 5 sets bits 0 and 2, so deposits
        // and productCount become null and the other four values are kept.
        this((mask & 1) != 0 ? null : deposits, (mask & 2) != 0 ? null : ndoc, (mask & 4) != 0 ? null : productCount, (mask & 8) != 0 ? null : errorCode, (mask & 16) != 0 ? null : errorType, (mask & 32) != 0 ? null : errorText);
    }

    public final ArrayList<Depo> getDeposits() {
        return this.deposits;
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

    public final String getNdoc() {
        return this.ndoc;
    }

    public final String getProductCount() {
        return this.productCount;
    }

    public final void setDeposits(ArrayList<Depo> deposits) {
        this.deposits = deposits;
    }

    /**
     * The parser binds elements to this constructor through the parameter annotations, so each one
     * must keep the same element name as its field.
     */
    public ClientDepoResponse(@ElementList(inline = true, required = false) ArrayList<Depo> deposits, @Element(name = "ndoc", required = false) String ndoc, @Element(name = "productCount", required = false) String productCount, @Element(name = "errorCode", required = false) String errorCode, @Element(name = "errorType", required = false) String errorType, @Element(name = "errorText", required = false) String errorText) {
        this.deposits = deposits;
        this.ndoc = ndoc;
        this.productCount = productCount;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public ClientDepoResponse() {
        // Mask 63 sets all six low bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }
}

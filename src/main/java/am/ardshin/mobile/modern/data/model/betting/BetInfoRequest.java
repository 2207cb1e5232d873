/*
 * Holds three optional string values and maps each to an XML child element with Simple XML
 * annotations, so an instance can be written to or read from XML. Callers pass all three values,
 * or use the no-argument constructor, which starts every field as an empty string, and then fill
 * fields through the setters.
 */
package am.ardshin.mobile.modern.data.model.betting;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class BetInfoRequest {
    @Element(name = "type", required = false)
    private String type;
    @Element(name = "subType", required = false)
    private String subType;
    @Element(name = "accountId", required = false)
    private String accountId;

    public BetInfoRequest(String type,
                          String subType,
                          String accountId) {
        this.type = type;
        this.subType = subType;
        this.accountId = accountId;
    }

    /* synthetic */ public BetInfoRequest(String type, String subType, String accountId,
                                    int defaultsMask, DefaultConstructorMarker defaultArgsMarker) {
        // Each set bit of defaultsMask puts an empty string in place of one argument: bit 1 type,
        // bit 2 subType, bit 4 accountId. For example, mask 5 blanks type and accountId and keeps
        // subType. The marker argument is never read.
        this(((defaultsMask & 1) != 0 ? "" : type), (defaultsMask & 2) != 0 ? "" : subType,
                (defaultsMask & 4) != 0 ? "" : accountId);
    }

    public BetInfoRequest() {
        // Mask 7 is 1|2|4, so all three fields start as "" rather than null.
        this(null, null, null, 7, null);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setSubType(String subType) {
        this.subType = subType;
    }

    public final void setType(String type) {
        this.type = type;
    }
}

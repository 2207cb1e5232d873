/*
 * Holds the four text values of a lookup request as a Simple XML root element, with one optional
 * child element per field. Values go in through the constructors or setters and come back out
 * through the getters, and nothing else ties them together.
 */
package am.ardshin.mobile.modern.data.model.communal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class FindByPhoneRequest {
    @Element(name = "phone", required = false)
    private String phone;
    @Element(name = "externalId", required = false)
    private String externalId;
    @Element(name = "subserviseId", required = false)
    private String subserviseId;
    @Element(name = "searchType", required = false)
    private String searchType;

    // Each set bit in mask replaces the matching argument with an empty string.
    public FindByPhoneRequest(String phone, String externalId, String subserviseId, String searchType, int mask,
            DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to phone, externalId, subserviseId and searchType. For example,
        // mask 5 blanks phone and subserviseId, and externalId and searchType pass through
        // unchanged.
        this((mask & 1) != 0 ? "" : phone, (mask & 2) != 0 ? "" : externalId, (mask & 4) != 0 ? "" : subserviseId,
                (mask & 8) != 0 ? "" : searchType);
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSearchType() {
        return this.searchType;
    }

    public final String getSubserviseId() {
        return this.subserviseId;
    }

    public final void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public final void setSubserviseId(String subserviseId) {
        this.subserviseId = subserviseId;
    }

    public FindByPhoneRequest(String phone, String externalId, String subserviseId, String searchType) {
        super();
        this.phone = phone;
        this.externalId = externalId;
        this.subserviseId = subserviseId;
        this.searchType = searchType;
    }

    public FindByPhoneRequest() {
        // Mask 15 has all four low bits set, so every field starts as an empty string rather than
        // null.
        this(null, null, null, null, 15, null);
    }

}

/*
 * Receives a country list answer in which Country entries appear directly under the root, with no
 * wrapping element, next to optional errorCode, errorType and errorText. Simple XML builds it
 * through the annotated constructor because the three error fields are final; only the list can be
 * replaced afterwards, through setCountryList. Unknown elements are ignored, and any missing
 * element leaves its field null.
 */
package am.ardshin.mobile.modern.data.model.country;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class CountryResponse {

    /**
     * inline=true means the entries are siblings of the error elements rather than children of a
     * list element.
     */
    @ElementList(inline = true, required = false)
    private ArrayList<Country> countryList;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    public CountryResponse(@ElementList(inline = true, required = false) ArrayList<Country> countryList,
                           @Element(name = "errorCode", required = false) String errorCode,
                           @Element(name = "errorType", required = false) String errorType,
                           @Element(name = "errorText", required = false) String errorText) {

        this.countryList = countryList;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public CountryResponse() {
        // Unlike the request models, the defaults here are null, so mask 15 leaves all four fields
        // null, including the list.
        this(null, null, null, null, 15, null);
    }

    public CountryResponse(ArrayList countryList, String errorCode, String errorType, String errorText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : countryList, (mask & 2) != 0 ? null : errorCode, (mask & 4) != 0 ? null : errorType, (mask & 8) != 0 ? null : errorText);
    }

    public final ArrayList<Country> getCountryList() {
        return this.countryList;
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

    public final void setCountryList(ArrayList<Country> countryList) {
        this.countryList = countryList;
    }
}

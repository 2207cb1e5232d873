/*
 * Carries the parsed reply to the lookup request: a list of Service entries plus an optional error
 * code, error type and error text. Simple XML fills it through the annotated four-argument
 * constructor. Because the root is not strict, child elements with other names are skipped instead
 * of failing the parse.
 */
package am.ardshin.mobile.modern.data.model.communal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(
        strict = false
)
public final class FindByPhoneResponse {
    /**
     * Inline means each Service element sits directly under the root with no wrapping list
     * element. Both constructors accept null here, so callers of getServices should not assume a
     * non-null list.
     */
    @ElementList(inline = true, name = "Service", required = false)
    private ArrayList<Service> services;
    @Element(name = "errorCode", required = false)
    private String errorCode;
    @Element(name = "errorType", required = false)
    private String errorType;
    @Element(name = "errorText", required = false)
    private String errorText;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final ArrayList<Service> getServices() {
        return this.services;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public final void setServices(ArrayList<Service> services) {
        this.services = services;
    }

    /**
     * The parameter annotations repeat the field annotations so the parser can match each XML
     * element to a constructor argument. The class has no no-argument constructor to fall back on.
     */
    public FindByPhoneResponse(@ElementList(inline = true, name = "Service",required = false) ArrayList<Service> services, @Element(name = "errorCode", required = false) String errorCode, @Element(name = "errorType",required = false) String errorType, @Element(name = "errorText", required = false) String errorText) {
        super();
        this.services = services;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    // Bit 1 of mask replaces the service list with null.
    public FindByPhoneResponse(ArrayList services, String errorCode, String errorType, String errorText, int mask, DefaultConstructorMarker marker) {
        // Only the list has a default. The three error strings are always passed through as given,
        // whatever the other bits of mask.
        this((mask & 1) != 0 ? null : services, errorCode, errorType, errorText);
    }
}

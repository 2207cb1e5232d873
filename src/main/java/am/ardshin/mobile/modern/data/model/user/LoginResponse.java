/*
 * Models a login reply parsed by Simple XML, holding a list of Login entries plus status and error
 * strings. The annotated constructor lets the parser build the immutable fields directly, and the
 * mask constructor supplies defaults for the no-argument form. refnum is not part of the XML and
 * is only set by callers.
 */
package am.ardshin.mobile.modern.data.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class LoginResponse {

    /**
     * Inline means the Login elements sit directly under the root, with no wrapping list element.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<Login> login;

    @Element(name = "statusCode", required = false)
    private final String statusCode;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    /**
     * refnum has no annotation, so parsing never fills it; it stays null until setRefnum is
     * called.
     */
    private String refnum;

    /**
     * The parameter annotations repeat the field annotations so Simple XML can match each element
     * to a constructor parameter and fill the final fields.
     */
    public LoginResponse(@ElementList(inline = true, required = false) ArrayList<Login> login,
                         @Element(name = "statusCode", required = false) String statusCode,
                         @Element(name = "errorCode", required = false) String errorCode,
                         @Element(name = "errorType", required = false) String errorType,
                         @Element(name = "errorText", required = false) String errorText) {
        this.login = login;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    // Bit 0 of mask defaults the list to an empty one, the other bits default the strings to null.
    public LoginResponse(ArrayList<Login> login, String statusCode, String errorCode, String errorType,
                         String errorText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList<>() : login,
                (mask & 2) != 0 ? null : statusCode,
                (mask & 4) != 0 ? null : errorCode,
                (mask & 8) != 0 ? null : errorType,
                (mask & 0x10) != 0 ? null : errorText);
    }

    public LoginResponse() {
        // 31 is 0x1F, all five mask bits, giving an empty list and null for all four strings.
        this(null, null, null, null, null, 31, null);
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

    /**
     * Returns only the first Login, or null when the list is null or empty, so callers never need
     * to guard get(0) themselves.
     */
    public final Login getLogin() {
        return this.login !=null
                && !this.login.isEmpty() ? this.login.get(0) : null;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    /**
     * Gives the whole list, which may hold more than the single entry getLogin returns.
     */
    public final ArrayList<Login> getLogin_2() {
        return this.login;
    }

}

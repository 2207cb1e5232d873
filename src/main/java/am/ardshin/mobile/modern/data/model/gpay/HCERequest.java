/*
 * Describes a request as a method, a relative URL, a body and a list of Header key/value pairs,
 * all mapped to XML by Simple. The header list is written wrapped in a headers element. The list
 * is held by reference, so whoever supplies it or reads it back through the getter shares the same
 * ArrayList with this object.
 */
package am.ardshin.mobile.modern.data.model.gpay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class HCERequest {
    @Element(name = "method", required = false) private String method;
    @Element(name = "relativeUrl", required = false) private String relativeUrl;
    @Element(name = "body", required = false) private String body;
    /**
     * The setter stores the given list itself and the getter returns it, so adding to the returned
     * list changes this request.
     */
    @ElementList(name = "headers", required = false) private ArrayList<Header> headers;

    public final String getBody() {
        return this.body;
    }

    public final ArrayList<Header> getHeaders() {
        return this.headers;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getRelativeUrl() {
        return this.relativeUrl;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setHeaders(ArrayList<Header> headers) {
        this.headers = headers;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    public HCERequest(String method, String relativeUrl, String body, ArrayList<Header> headers) {
        super();
        this.method = method;
        this.relativeUrl = relativeUrl;
        this.body = body;
        this.headers = headers;
    }

    // Each set bit in mask replaces the matching argument with its default: "" for strings, null for the list
    public HCERequest(String method, String relativeUrl, String body, ArrayList headers, int mask, DefaultConstructorMarker marker) {
        // Mask values 1, 2 and 4 blank the three strings. Mask value 8 differs: it leaves headers
        // null rather than giving an empty list.
        this((mask & 1) != 0 ? "" : method,
                (mask & 2) != 0 ? "" : relativeUrl,
                (mask & 4) != 0 ? "" : body,
                (mask & 8) != 0 ? null : headers);
    }

    public HCERequest() {
        // Mask 15 sets all four bits, giving an empty method, URL and body and a null header list.
        // A list must be set before headers can be added to getHeaders().
        this(null, null, null, null, 15, null);
    }
}

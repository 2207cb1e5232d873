/*
 * Wraps a single optional name element for an XML request body. The no-argument constructor passes
 * mask 1, so name starts as "" rather than null.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class RegisterCardRequest {

    @Element(name = "name", required = false)
    private String name;

    public RegisterCardRequest(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    // Default-arguments constructor: a set bit 1 in mask replaces the argument with "".
    public RegisterCardRequest(String name,int mask,DefaultConstructorMarker defaultArgsMarker) {
        // The marker is never read; only the lowest bit of mask matters here.
        this((mask & 1) != 0 ? "" : name);
    }

    public RegisterCardRequest() {
        this(null,1,null);
    }
}

/*
 * Binds a single optional method element under a contactType root; method is "" when built without
 * arguments.
 */
package am.ardshin.mobile.modern.data.model.mastercontract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(name = "contactType", strict = false)
public final class ContactType {

    @Element(name = "method", required = false)
    private String method = "";

    public final String getMethod() {
        return method;
    }

    public final void setMethod(final String value) {
        method = value;
    }

    public ContactType(String method) {
        this.method = method;
    }

    public ContactType() {
        // Mask 1 sets the only bit, so method becomes "" instead of the null passed.
        this(null, 1, null);
    }

    // default_args_function
    public ContactType(String method, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : method);
    }
}

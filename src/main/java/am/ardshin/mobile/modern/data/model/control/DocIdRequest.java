/*
 * Wraps one optional id string that Simple XML writes as an id element inside a docid root;
 * DocumentStateRequest keeps a list of these.
 */
package am.ardshin.mobile.modern.data.model.control;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(name = "docid", strict = false)
public final class DocIdRequest {
    @Element(name = "id", required = false)
    private String id;

    public DocIdRequest(String id) {
        this.id = id;
    }

    public DocIdRequest() {
        // Mask 1 makes id the empty string, not null.
        this(null, 1, null);
    }

    public DocIdRequest(String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}

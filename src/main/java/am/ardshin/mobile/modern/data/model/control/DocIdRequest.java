/*
 * Wraps one optional id string that Simple XML writes as an id element inside a docid root;
 * DocumentStateRequest keeps a list of these.
 */
package am.ardshin.mobile.modern.data.model.control;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.DefaultArgsMarker;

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

    public DocIdRequest(String id, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? "" : id);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}

/*
 * Carries one optional kind value for Simple XML, which starts as an empty string; unknown
 * elements are ignored when reading.
 */
package am.ardshin.mobile.modern.data.model.international;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class SwiftParamsRequest {

    @Element(name = "kind", required = false)
    private String kind = "";

    public final String getKind() {
        return this.kind;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }
}

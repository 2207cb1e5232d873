/*
 * Leaf entry of the config tree: an id and a state carried by a subService element, both optional.
 */
package am.ardshin.mobile.modern.data.model.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false, name = "subService")
public final class ConfigSubService {
    @Element(required = false, name = "id")
    private String id;

    @Element(required = false, name = "state")
    private String state;

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setState(String str) {
        this.state = str;
    }

    public ConfigSubService() {
        this(null, null, 3, null);
    }

    public ConfigSubService(String id, String state) {
        this.id = id;
        this.state = state;
    }

    /**
     * Unlike the config wrappers, both fields default to the empty string, not null. Mask 3 gives
     * id "" and state "", while mask 2 keeps the passed id and blanks only state.
     */
    public ConfigSubService(String str, String str2, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }
}

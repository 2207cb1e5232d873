/*
 * Top-level Simple XML request that wraps one optional Services element. Because the root is
 * non-strict, unknown child elements are skipped when a document is read instead of causing a
 * failure.
 */
package am.ardshin.mobile.modern.data.model.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ConfigRequest {
    @Element(required = false, name = "Services")
    private ConfigServices services;

    public final ConfigServices getServices() {
        return services;
    }

    public final void setServices(ConfigServices services) {
        this.services = services;
    }

    public ConfigRequest(ConfigServices services) {
        this.services = services;
    }

    /**
     * Mask 1 sets the only checked bit, so services starts as null.
     */
    public ConfigRequest() {
        this(null, 1, null);
    }

    /**
     * Each set mask bit picks the default for its argument instead of the value passed; the marker
     * argument is never read.
     */
    public ConfigRequest(ConfigServices configServices, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : configServices);
    }
}

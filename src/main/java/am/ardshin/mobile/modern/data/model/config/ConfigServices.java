/*
 * Holds the single Service child of the Services element, linking ConfigRequest to ConfigService.
 * Reading ignores unknown children and leaves service null when Service is absent.
 */
package am.ardshin.mobile.modern.data.model.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false, name = "Services")
public final class ConfigServices {
    @Element(required = false, name = "Service")
    private ConfigService service;

    public final ConfigService getService() {
        return this.service;
    }

    public final void setService(ConfigService configService) {
        this.service = configService;
    }

    public ConfigServices(ConfigService configService) {
        this.service = configService;
    }

    public ConfigServices() {
        this(null, 1, null);
    }

    /**
     * Only bit 1 is checked, so the no-arg constructor's mask 1 leaves service null.
     */
    public ConfigServices(ConfigService configService, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : configService);
    }
}

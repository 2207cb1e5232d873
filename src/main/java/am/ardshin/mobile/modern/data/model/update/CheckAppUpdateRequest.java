/*
 * Holds the app version sent in an update check as one optional XML element; elements not declared
 * here are ignored when reading.
 */
package am.ardshin.mobile.modern.data.model.update;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class CheckAppUpdateRequest {

    @Element(name = "app_version", required = false)
    private String app_version;

    // Uses "" as the default for app_version when bit 1 of defaultsMask is set.
    public CheckAppUpdateRequest(String app_version, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : app_version);
    }

    public final String getApp_version() {
        return app_version;
    }

    public final void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public CheckAppUpdateRequest(String app_version) {
        this.app_version = app_version;
    }

    public CheckAppUpdateRequest() {
        // Mask 1 makes the masked constructor pass "" instead of the null argument, so a new
        // instance holds an empty version rather than null.
        this(null, 1, null);
    }
}

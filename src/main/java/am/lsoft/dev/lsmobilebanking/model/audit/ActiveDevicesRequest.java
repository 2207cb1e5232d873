/*
 * Parameters of a terminateActDevices request: the device whose session ends (empty: list the
 * active devices).
 */
package am.lsoft.dev.lsmobilebanking.model.audit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class ActiveDevicesRequest {

    @Element(name = "deviceId", required = false)
    private String deviceId;

    /** For the XML reader (the bank stand-in reads requests with the app's models). */
    private ActiveDevicesRequest() {
    }

    public ActiveDevicesRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    // Bit 0 of mask leaves deviceId empty.
    public ActiveDevicesRequest(String deviceId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : deviceId);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

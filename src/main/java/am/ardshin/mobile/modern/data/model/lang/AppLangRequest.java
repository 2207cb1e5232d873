/*
 * Holds a device identifier that Simple XML writes as an optional deviceId element; the
 * constructor sets it and the setter can replace it later.
 */
package am.ardshin.mobile.modern.data.model.lang;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict=false)
public final class AppLangRequest {

    @Element(name="deviceId", required=false)
    private String deviceId;


    public AppLangRequest(@Element(name="deviceId", required=false) String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

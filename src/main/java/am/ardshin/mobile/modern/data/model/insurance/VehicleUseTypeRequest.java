/*
 * Parameters of a getVehicleUseType request: the insurance sub-service whose vehicle use types are asked.
 */
package am.ardshin.mobile.modern.data.model.insurance;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class VehicleUseTypeRequest {

    @Element(name = "serviceSubType", required = false)
    private String serviceSubType;

    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }
}

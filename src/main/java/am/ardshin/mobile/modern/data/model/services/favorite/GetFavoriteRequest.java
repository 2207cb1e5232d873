/*
 * Wraps one serviceType string as an XML element; starting it at the empty string means the
 * element is written even when never set.
 */
package am.ardshin.mobile.modern.data.model.services.favorite;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class GetFavoriteRequest {

    @Element(name = "serviceType", required = false)
    private String serviceType = "";

    public final String getServiceType() {
        return this.serviceType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}

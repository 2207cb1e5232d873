/*
 * Sends a refnum together with serviceType and operType as Simple XML elements. Unlike the qr
 * models, @Root here keeps the default strict mode, so reading XML with unknown elements fails
 * instead of skipping them. All three fields are optional and default to "".
 */
package am.ardshin.mobile.modern.data.model.refnumoperation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class ServiceDocsRequest {

    @Element(name = "refnum", required = false)
    private String refnum = "";
    @Element(name = "serviceType", required = false)
    private String serviceType = "";
    @Element(name = "operType", required = false)
    private String operType = "";

    public final String getOperType() {
        return this.operType;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final void setOperType(String operType) {
        this.operType = operType;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}

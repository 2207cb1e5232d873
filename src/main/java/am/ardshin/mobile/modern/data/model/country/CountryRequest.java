/*
 * Carries two optional strings, kind and serviceType, that Simple XML writes as a request body.
 * Unlike the other models here, the @Root has no strict=false, so strict reading applies to it.
 */
package am.ardshin.mobile.modern.data.model.country;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class CountryRequest {
    @Element(name = "kind", required = false)
    private String kind;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    public CountryRequest(String kind, String serviceType) {
        this.kind = kind;
        this.serviceType = serviceType;
    }

    public CountryRequest() {
        // Mask 3 covers both bits, so kind and serviceType start as empty strings.
        this(null, null, 3, null);
    }

    public CountryRequest(String kind, String serviceType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : kind, (mask & 2) != 0 ? "" : serviceType);
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}

/*
 * Holds a begin and end value as optional elements. Both start as empty strings, so both are
 * written empty until their setters replace them before Simple XML serializes the request.
 */
package am.ardshin.mobile.modern.data.model.statistics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class ServiceOutlayRequest {

    @Element(name = "begin", required = false)
    private String begin = "";

    @Element(name = "end", required = false)
    private String end = "";

    public final String getBegin() {
        return this.begin;
    }

    public final String getEnd() {
        return this.end;
    }

    public final void setBegin(String begin) {
        this.begin = begin;
    }

    public final void setEnd(String end) {
        this.end = end;
    }
}

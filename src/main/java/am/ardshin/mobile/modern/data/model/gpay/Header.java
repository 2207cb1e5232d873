/*
 * Pairs one header key with its value as a Simple XML element. It is the item type of the header
 * list in HCERequest.
 */
package am.ardshin.mobile.modern.data.model.gpay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class Header {
    @Element(name = "header_key", required = false) private String header_key;
    @Element(name = "header_value", required = false) private String header_value;

    public final String getHeader_key() {
        return this.header_key;
    }

    public final String getHeader_value() {
        return this.header_value;
    }

    public final void setHeader_key(String header_key) {
        this.header_key = header_key;
    }

    public final void setHeader_value(String header_value) {
        this.header_value = header_value;
    }

    public Header(String header_key, String header_value) {
        super();
        this.header_key = header_key;
        this.header_value = header_value;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public Header(String header_key, String header_value, int mask, DefaultConstructorMarker marker) {
        // Mask value 1 blanks header_key and mask value 2 blanks header_value. For example, mask 1
        // with ("k", "v") gives an empty key and the value "v".
        this((mask & 1) != 0 ? "" : header_key, (mask & 2) != 0 ? "" : header_value);
    }

    public Header() {
        // Mask 3 blanks both, so a fresh Header holds two empty strings, not nulls.
        this(null, null, 3, null);
    }
}

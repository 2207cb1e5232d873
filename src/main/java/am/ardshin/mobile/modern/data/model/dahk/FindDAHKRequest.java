/*
 * Holds four optional strings, type, isOffline, code and isForeignDocument, that Simple XML writes
 * as one request body. The empty constructor gives type and isOffline the string 1 and gives code
 * and isForeignDocument the empty string; the setters change single values later. The two
 * is-prefixed getters return the stored strings, not booleans, so callers must compare text.
 */
package am.ardshin.mobile.modern.data.model.dahk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class FindDAHKRequest {

    @Element(name = "type", required = false)
    private String type;

    @Element(name = "isOffline", required = false)
    private String isOffline;

    @Element(name = "code", required = false)
    private String code;

    @Element(name = "isForeignDocument", required = false)
    private String isForeignDocument;

    public FindDAHKRequest(String type, String isOffline, String code, String isForeignDocument) {
        this.type = type;
        this.isOffline = isOffline;
        this.code = code;
        this.isForeignDocument = isForeignDocument;
    }

    public FindDAHKRequest() {
        this(null, null, null, null, 15, null);
    }

    public FindDAHKRequest(String type, String isOffline, String code, String isForeignDocument, int mask, DefaultConstructorMarker marker) {
        // Bits map in order to the four parameters; for example, mask 3 gives type and isOffline
        // the value 1 and keeps code and isForeignDocument as passed.
        this((mask & 1) != 0 ? "1" : type, (mask & 2) != 0 ? "1" : isOffline, (mask & 4) != 0 ? "" : code, (mask & 8) != 0 ? "" : isForeignDocument);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getType() {
        return this.type;
    }

    public final String isForeignDocument() {
        return this.isForeignDocument;
    }

    public final String isOffline() {
        return this.isOffline;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setForeignDocument(String isForeignDocument) {
        this.isForeignDocument = isForeignDocument;
    }

    public final void setOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public final void setType(String type) {
        this.type = type;
    }
}

/*
 * Carries the parameters of an email statement request as optional string elements serialized by
 * Simple XML: oper, refnum, type, subType, id and a begin/end pair. It is built whole through the
 * full constructor, or through the no-argument one followed by setters.
 */
package am.ardshin.mobile.modern.data.model.statement;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class EmailStatementRequest {
    @Element(name = "oper", required = false)
    private String oper;

    @Element(name = "refnum", required = false)
    private String refnum;

    @Element(name = "type", required = false)
    private String type;

    @Element(name = "subType", required = false)
    private String subType;

    @Element(name = "id", required = false)
    private String id;

    @Element(name = "begin", required = false)
    private String begin;

    @Element(name = "end", required = false)
    private String end;

    public EmailStatementRequest(String oper, String refnum, String type, String subType, String id, String begin, String end) {
        this.oper = oper;
        this.refnum = refnum;
        this.type = type;
        this.subType = subType;
        this.id = id;
        this.begin = begin;
        this.end = end;
    }

    /**
     * Defaults oper to "0" and every other field to an empty string, so all seven elements appear
     * in the output even if no setter is called.
     */
    public EmailStatementRequest() {
        this("0", "", "", "", "", "", "");
    }

    public final String getBegin() {
        return this.begin;
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOper() {
        return this.oper;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBegin(String begin) {
        this.begin = begin;
    }

    public final void setEnd(String end) {
        this.end = end;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOper(String oper) {
        this.oper = oper;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setSubType(String subType) {
        this.subType = subType;
    }

    public final void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds eight optional string elements for a mobile service request, from table and column through
 * residence and segment, bound by Simple XML. Every field starts as "" through the no-argument
 * constructor. The eight-argument constructor and the setters store values unchanged, null
 * included.
 */
package am.ardshin.mobile.modern.data.model.mobileservice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class MobileServiceRequest {

    @Element(name = "table", required = false)
    private String table = "";

    @Element(name = "column", required = false)
    private String column = "";

    @Element(name = "state", required = false)
    private String state = "";

    @Element(name = "type", required = false)
    private String type = "";

    @Element(name = "charid", required = false)
    private String charid = "";

    @Element(name = "subsys", required = false)
    private String subsys = "";

    @Element(name = "residence", required = false)
    private String residence = "";

    @Element(name = "segment", required = false)
    private String segment = "";

    public final String getCharid() {
        return charid;
    }

    public final String getColumn() {
        return column;
    }

    public final String getResidence() {
        return residence;
    }

    public final String getSegment() {
        return segment;
    }

    public final String getState() {
        return state;
    }

    public final String getSubsys() {
        return subsys;
    }

    public final String getTable() {
        return table;
    }

    public final String getType() {
        return type;
    }

    public final void setCharid(String charid) {
        this.charid = charid;
    }

    public final void setColumn(String column) {
        this.column = column;
    }

    public final void setResidence(String residence) {
        this.residence = residence;
    }

    public final void setSegment(String segment) {
        this.segment = segment;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setSubsys(String subsys) {
        this.subsys = subsys;
    }

    public final void setTable(String table) {
        this.table = table;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public MobileServiceRequest(String table, String column, String state, String type, String charid, String subsys, String residence, String segment) {
        this.table = table;
        this.column = column;
        this.state = state;
        this.type = type;
        this.charid = charid;
        this.subsys = subsys;
        this.residence = residence;
        this.segment = segment;
    }

    public MobileServiceRequest() {
        // Mask 255 sets the low eight bits, one per field, so every field becomes "".
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // default_args_function
    public MobileServiceRequest(String table, String column, String state, String type, String charid, String subsys, String residence, String segment, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits run from 1 for table to 128 for segment in declaration order. For example, i = 5
        // (bits 1 and 4) blanks table and state and keeps the other arguments. The marker argument
        // is not used.
        this((i & 1) != 0 ? "" : table, (i & 2) != 0 ? "" : column, (i & 4) != 0 ? "" : state, (i & 8) != 0 ? "" : type, (i & 16) != 0 ? "" : charid, (i & 32) != 0 ? "" : subsys, (i & 64) != 0 ? "" : residence, (i & 128) != 0 ? "" : segment);
    }
}

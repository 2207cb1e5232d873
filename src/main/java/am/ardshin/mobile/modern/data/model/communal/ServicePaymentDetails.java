/*
 * Maps an XML element named ServicePaymentDetails whose Row children sit directly under it, and
 * offers a filtered view that keeps only rows carrying both a name and a value.
 */
package am.ardshin.mobile.modern.data.model.communal;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ServicePaymentDetails", strict = false)
public final class ServicePaymentDetails {

    @ElementList(inline = true, required = false)
    private final ArrayList<Row> rows;

    public ServicePaymentDetails(@ElementList(inline = true, required = false) ArrayList<Row> rows) {
        this.rows = rows;
    }

    public final ArrayList<Row> getRows() {
        return rows;
    }

    /**
     * Builds a new list on every call, so the result is never null: a missing rows list gives an
     * empty list, and any row whose name or value is null is left out.
     */
    public final ArrayList<Row> getRowData() {
        final ArrayList<Row> rowData = new ArrayList<>();
        if (rows != null) {
            for (Row row : rows) {
                if ((row.getName() != null) && row.getValue() != null) {
                    rowData.add(row);
                }
            }
        }
        return rowData;
    }

    public ServicePaymentDetails() {
        this(null);
    }
}

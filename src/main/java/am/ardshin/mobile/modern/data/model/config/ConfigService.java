/*
 * Models one Service element: a kind string plus the subService entries listed directly beneath
 * it. It sits under ConfigServices in the tree that ConfigRequest starts.
 */
package am.ardshin.mobile.modern.data.model.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false, name = "Service")
public final class ConfigService {
    @Element(required = false, name = "kind")
    private String kind;

    /**
     * Inline list: each ConfigSubService appears as its own subService element inside Service,
     * with no wrapping list element.
     */
    @ElementList(required = false, inline = true)
    private ArrayList<ConfigSubService> subServiceList;

    public final String getKind() {
        return this.kind;
    }

    public final ArrayList<ConfigSubService> getSubServiceList() {
        return this.subServiceList;
    }

    public final void setKind(String str) {
        this.kind = str;
    }

    public final void setSubServiceList(ArrayList<ConfigSubService> arrayList) {
        this.subServiceList = arrayList;
    }

    public ConfigService(String kind, ArrayList<ConfigSubService> subServiceList) {
        this.kind = kind;
        this.subServiceList = subServiceList;
    }

    public ConfigService() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 defaults kind to the empty string and bit 2 defaults the list to null. Mask 3 from the
     * no-arg constructor gives kind "" and no list.
     */
    public ConfigService(String str, ArrayList arrayList, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : arrayList);
    }
}

/*
 * Holds the two optional elements, placeId and segment, of a map info request, bound by Simple
 * XML; strict = false lets unknown elements be skipped when reading.
 */
package am.ardshin.mobile.modern.data.model.map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class MapInfoRequest {

    @Element(name = "placeId", required = false)
    private String placeId = "";

    @Element(name = "segment", required = false)
    private String segment = "";

    public final String getPlaceId() {
        return placeId;
    }

    public final String getSegment() {
        return segment;
    }

    public final void setPlaceId(final String value) {
        placeId = value;
    }

    public final void setSegment(final String value) {
        segment = value;
    }

    public MapInfoRequest(String placeId, String segment) {
        this.placeId = placeId;
        this.segment = segment;
    }

    public MapInfoRequest() {
        // Mask 3 sets bits 1 and 2, so both fields become "" instead of the nulls passed here.
        this(null, null, 3, null);
    }

    // default_args_function
    public MapInfoRequest(String placeId, String segment, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Each set bit in i replaces its argument with "": bit 1 for placeId, bit 2 for segment.
        // The marker argument is not used.
        this((i & 1) != 0 ? "" : placeId, (i & 2) != 0 ? "" : segment);
    }
}

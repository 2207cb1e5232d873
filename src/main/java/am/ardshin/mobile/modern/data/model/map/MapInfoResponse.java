/*
 * Models the XML reply to a map info request: a list of placemarks, or an error code, type and
 * text. All fields are final and set only through constructors. The four-argument constructor
 * carries the same Simple XML annotations as the fields, so the parser can build the object
 * through it. The no-argument constructor goes through the mask constructor, which gives an empty
 * list and null error fields.
 */
package am.ardshin.mobile.modern.data.model.map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class MapInfoResponse {

    /**
     * inline = true means each PlaceMark sits directly under the root as a Placemark element, with
     * no wrapping list element.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<PlaceMark> placeMarks;

    @Element(name = "errorCode", required = false)
    private final String errorCode;

    @Element(name = "errorType", required = false)
    private final String errorType;

    @Element(name = "errorText", required = false)
    private final String errorText;

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final String getErrorType() {
        return errorType;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by this object.
     */
    public final ArrayList<PlaceMark> getPlaceMarks() {
        return placeMarks;
    }

    public MapInfoResponse(@ElementList(inline = true, required = false) ArrayList<PlaceMark> placeMarks, @Element(name = "errorCode", required = false) String errorCode, @Element(name = "errorType", required = false) String errorType, @Element(name = "errorText", required = false) String errorText) {
        this.placeMarks = placeMarks;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public MapInfoResponse() {
        this(null, null, null, null, 15, null);
    }

    // default_args_function
    public MapInfoResponse(ArrayList placeMarks, String errorCode, String errorType, String errorText, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Mask 15 sets all four bits. placeMarks becomes a new empty ArrayList and the three error
        // fields become null. Only this path supplies an empty list; the four-argument constructor
        // stores whatever list it gets, null included.
        this((i & 1) != 0 ? new ArrayList() : placeMarks, (i & 2) != 0 ? null : errorCode, (i & 4) != 0 ? null : errorType, (i & 8) != 0 ? null : errorText);
    }
}

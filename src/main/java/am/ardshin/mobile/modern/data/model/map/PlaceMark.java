/*
 * Binds one Placemark XML element, keeping every value as a string, and turns its latitude and
 * longitude into Google Maps and Android location objects. getParsedLatitude and
 * getParsedLongitude parse through Companion.parseCoordinate and range-check the result.
 * getLatLng, getLocation and isValidCoordinates all build on those two, and getMarkerOptions
 * combines getLatLng with the name, description and icon. Distance, measure and distance text are
 * extra fields that are filled by setters, not by the parser.
 */
package am.ardshin.mobile.modern.data.model.map;

import am.ardshin.mobile.modern.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import kotlin.text.StringsKt;

/**
 * The root name Placemark is what MapInfoResponse's inline list matches for each entry.
 */
@Root(name = "Placemark", strict = false)
public final class PlaceMark {

    @Element(name = "id", required = false)
    private String id = null;

    @Element(name = "name", required = false)
    private String name = null;

    @Element(name = "description", required = false)
    private String description = null;

    @Element(name = "worktime", required = false)
    private String worktime = null;

    /**
     * Latitude and longitude are kept as raw text. They may be blank, use a comma as decimal
     * separator or lie out of range, and the parsed getters below handle each case.
     */
    @Element(name = "latitude", required = false)
    private String latitude = null;

    @Element(name = "longitude", required = false)
    private String longitude = null;

    @Element(name = "type", required = false)
    private String type = null;

    /**
     * These three fields carry no Simple XML annotation, so the parser leaves them null and they
     * change only through their setters.
     */
    private Float distance = null;

    private String meausure = null;

    private String distanceStr = null;

    public static final Companion Companion = new Companion(null);

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getWorktime() {
        return worktime;
    }

    public final void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final Float getDistance() {
        return distance;
    }

    public final void setDistance(Float distance) {
        this.distance = distance;
    }

    public final String getMeausure() {
        return meausure;
    }

    public final void setMeausure(String meausure) {
        this.meausure = meausure;
    }

    public final String getDistanceStr() {
        return distanceStr;
    }

    public final void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    // Same marker resource for every placemark, whatever its type.
    public final BitmapDescriptor getIcon(Context context) {
        // The context argument is not used; the icon comes from a fixed resource id.
        return BitmapDescriptorFactory.fromResource(R.mipmap.default_marker_21);
    }

    public final MarkerOptions getMarkerOptions(Context context, boolean visible) {
        // When either coordinate is invalid, the position takes getLatLng's default pair, so a
        // marker is always placed. visible only sets its initial visibility.
        return new MarkerOptions().position(getLatLng()).title(name).snippet(description).icon(getIcon(context)).visible(visible);
    }

    public final LatLng getLatLng() {
        Double parsedLatitude = getParsedLatitude();
        Double parsedLongitude = getParsedLongitude();
        // Both values must be valid together. If latitude parses but longitude does not, both fall
        // back to the default pair.
        if (parsedLatitude == null || parsedLongitude == null) {
            return new LatLng(40.175418d, 44.504662d);
        }
        return new LatLng(parsedLatitude.doubleValue(), parsedLongitude.doubleValue());
    }

    public final Location getLocation() {
        // A null name gives an empty provider string. Unlike getLatLng, each coordinate falls back
        // on its own: a valid latitude with a bad longitude keeps the latitude and takes only the
        // default longitude.
        Location location = new Location(name != null ? name : "");
        Double parsedLatitude = getParsedLatitude();
        location.setLatitude(parsedLatitude != null ? parsedLatitude.doubleValue() : 40.175418d);
        Double parsedLongitude = getParsedLongitude();
        location.setLongitude(parsedLongitude != null ? parsedLongitude.doubleValue() : 44.504662d);
        return location;
    }

    /**
     * True exactly when getLatLng uses the parsed values rather than the fallback pair.
     */
    public final boolean isValidCoordinates() {
        return getParsedLatitude() != null && getParsedLongitude() != null;
    }

    public final Double getParsedLatitude() {
        Double parseCoordinate = Companion.parseCoordinate(latitude);
        if (parseCoordinate != null) {
            double doubleValue = parseCoordinate.doubleValue();
            // Bounds are inclusive: 90 and -90 pass, while 90.5 gives null, as does unparsable
            // text.
            if (doubleValue >= -90.0d && doubleValue <= 90.0d) {
                return parseCoordinate;
            }
        }
        return null;
    }

    public final Double getParsedLongitude() {
        Double parseCoordinate = Companion.parseCoordinate(longitude);
        if (parseCoordinate != null) {
            double doubleValue = parseCoordinate.doubleValue();
            // Bounds are inclusive: "180" passes, but "-180,5" parses to -180.5 and gives null.
            if (doubleValue >= -180.0d && doubleValue <= 180.0d) {
                return parseCoordinate;
            }
        }
        return null;
    }

    /** The parsing helper in the static form that Kotlin callers use (PlaceMark.parseCoordinate). */
    public static Double parseCoordinate(String value) {
        return Companion.parseCoordinate(value);
    }

    /**
     * Stateless holder for the parsing helper, reached through the static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        // Accepts both ',' and '.' as decimal separator; returns null for blank or unparsable input.
        public final Double parseCoordinate(String value) {
            // The null check comes first so the blank test never sees null.
            if (value == null || StringsKt.isBlank(value)) {
                return null;
            }
            try {
                // Example: " 44,5 " is trimmed to "44,5", becomes "44.5" and parses to 44.5. Any
                // throwable from these calls also yields null.
                return StringsKt.toDoubleOrNull(StringsKt.replace(StringsKt.trim(value).toString(), ',', '.', false));
            } catch (Throwable unused) {
                return null;
            }
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    public PlaceMark(@Element(name = "id", required = false) String id, @Element(name = "name", required = false) String name, @Element(name = "description", required = false) String description, @Element(name = "worktime", required = false) String worktime, @Element(name = "latitude", required = false) String latitude, @Element(name = "longitude", required = false) String longitude, @Element(name = "type", required = false) String type) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.worktime = worktime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public PlaceMark() {
        // Mask 127 sets all seven bits, so every field starts as null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    // default_args_function
    public PlaceMark(String id, String name, String description, String worktime, String latitude, String longitude, String type, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1 to 64 map in order to id, name, description, worktime, latitude, longitude and
        // type. A set bit gives null for that field. The marker argument is not used.
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : description, (i & 8) != 0 ? null : worktime, (i & 16) != 0 ? null : latitude, (i & 32) != 0 ? null : longitude, (i & 64) != 0 ? null : type);
    }
}

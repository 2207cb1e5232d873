/*
 * Holds a plate number, an id number and a service subtype as strings for a Simple XML request. It
 * is built either all at once or empty and then filled by setters.
 */
package am.ardshin.mobile.modern.data.model.insurance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class GetVehicleInfoRequest {
    @Element(name = "plateNumber", required = false) private String plateNumber;
    @Element(name = "idNumber", required = false) private String idNumber;
    @Element(name = "serviceSubType", required = false) private String serviceSubType;

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public GetVehicleInfoRequest(String plateNumber, String idNumber, String serviceSubType) {
        super();
        this.plateNumber = plateNumber;
        this.idNumber = idNumber;
        this.serviceSubType = serviceSubType;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public GetVehicleInfoRequest(String plateNumber, String idNumber, String serviceSubType, int mask, DefaultConstructorMarker marker) {
        // Mask value 1 blanks plateNumber, 2 blanks idNumber and 4 blanks serviceSubType. For
        // example, mask 6 with ("P", "I", "S") keeps only "P".
        this((mask & 1) != 0 ? "" : plateNumber,
                (mask & 2) != 0 ? "" : idNumber,
                (mask & 4) != 0 ? "" : serviceSubType);
    }

    public GetVehicleInfoRequest() {
        // Mask 7 covers all three bits, leaving three empty strings.
        this(null, null, null, 7, null);
    }
}

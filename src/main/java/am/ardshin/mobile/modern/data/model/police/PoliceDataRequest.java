/*
 * Carries violationId and vehicleNumber, both starting as empty strings and set through setters.
 * @Root here leaves strict at its default, unlike the parking and payment requests, so Simple XML
 * reading rejects unknown elements.
 */
package am.ardshin.mobile.modern.data.model.police;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class PoliceDataRequest {

	@Element(name = "violationId", required = false)
	private String violationId = "";

	@Element(name = "vehicleNumber", required = false)
	private String vehicleNumber = "";

	public final String getVehicleNumber() {
		return vehicleNumber;
	}

	public final String getViolationId() {
		return violationId;
	}

	public final void setVehicleNumber(final String str) {
		vehicleNumber = str;
	}

	public final void setViolationId(final String str) {
		violationId = str;
	}
}

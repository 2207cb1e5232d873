/*
 * Holds a police record read through Simple XML: code, penalty, payable and an inline list of
 * InfoDetail entries. All fields are final and set only by constructors. The four-argument
 * constructor repeats the field annotations on its parameters so Simple XML can build the object
 * through it. The no-argument and masked constructors feed it nulls.
 */
package am.ardshin.mobile.modern.data.model.police;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(name = "police", strict = false)
public final class Police {

	@Element(name = "code", required = false)
	private final String code;

	@Element(name = "penalty", required = false)
	private final String penalty;

	@Element(name = "payable", required = false)
	private final String payable;

	@ElementList(inline = true, required = false)
	private final ArrayList<InfoDetail> details;

	// Each bit of the mask replaces the matching argument with null
	public Police(final String code, final String penalty, final String payable, final ArrayList<InfoDetail> details, final int mask, final DefaultConstructorMarker marker) {
		// Unlike the request classes, masked arguments become null here, not empty strings.
		this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : penalty, (mask & 4) != 0 ? null : payable, (mask & 8) != 0 ? null : details);
	}

	public final String getCode() {
		return code;
	}

	public final ArrayList<InfoDetail> getDetails() {
		return details;
	}

	public final String getPayable() {
		return payable;
	}

	public final String getPenalty() {
		return penalty;
	}

	@Override
	public String toString() {
		// Gives an empty string instead of "null" when code is absent; penalty, payable and
		// details play no part.
		return code == null ? "" : code;
	}

	public Police(@Element(name = "code", required = false) final String code, @Element(name = "penalty", required = false) final String penalty, @Element(name = "payable", required = false) final String payable, @ElementList(inline = true, required = false) final ArrayList<InfoDetail> details) {
		this.code = code;
		this.penalty = penalty;
		this.payable = payable;
		this.details = details;
	}

	public Police() {
		// 15 sets all four bits, so every field is null.
		this(null, null, null, null, 15, null);
	}

}

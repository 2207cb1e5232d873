/*
 * Collects a parking payment as optional Simple XML elements. These cover the source product,
 * amount, plate number, product id and count, plus purpose, service type and subtype, and the
 * fingerprintread and skey values. There is only the implicit constructor, so callers fill fields
 * through setters. Every field starts as an empty string except commissionOnly, which starts as
 * "1". strict = false lets Simple XML ignore unknown elements on read.
 */
package am.ardshin.mobile.modern.data.model.police;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class ParkingPaymentRequest {

	@Element(name = "clientId", required = false)
	private String clientId = "";

	/**
	 * Same default as in ParkingFinePaymentRequest: "1" until setCommissionOnly changes it, while
	 * every other field starts empty.
	 */
	@Element(name = "commissionOnly", required = false)
	private String commissionOnly ="1";

	@Element(name = "ndoc", required = false)
	private String ndoc = "";

	@Element(name = "sourceProductType", required = false)
	private String sourceProductType = "";

	@Element(name = "sourceProductId", required = false)
	private String sourceProductId = "";

	/**
	 * amount and count are held as strings with no numeric parsing or check, so a value such as
	 * "abc" is stored and serialized unchanged.
	 */
	@Element(name = "amount", required = false)
	private String amount = "";

	/**
	 * plateNumber and productId are free text; no format is enforced here.
	 */
	@Element(name = "plateNumber", required = false)
	private String plateNumber = "";

	@Element(name = "productId", required = false)
	private String productId = "";

	@Element(name = "count", required = false)
	private String count = "";

	@Element(name = "purpose", required = false)
	private String purpose = "";

	@Element(name = "serviceType", required = false)
	private String serviceType = "";

	@Element(name = "serviceSubType", required = false)
	private String serviceSubType = "";

	@Element(name = "fingerprintread", required = false)
	private String fingerprintread = "";

	@Element(name = "skey", required = false)
	private String skey = "";

	/**
	 * Getters return the stored reference, giving "" for fields never set, and null only after a
	 * setter has stored null.
	 */
	public final String getAmount() {
		return amount;
	}

	public final String getClientId() {
		return clientId;
	}

	public final String getCommissionOnly() {
		return commissionOnly;
	}

	public final String getCount() {
		return count;
	}

	public final String getFingerprintread() {
		return fingerprintread;
	}

	public final String getNdoc() {
		return ndoc;
	}

	public final String getPlateNumber() {
		return plateNumber;
	}

	public final String getProductId() {
		return productId;
	}

	public final String getPurpose() {
		return purpose;
	}

	public final String getServiceSubType() {
		return serviceSubType;
	}

	public final String getServiceType() {
		return serviceType;
	}

	public final String getSkey() {
		return skey;
	}

	public final String getSourceProductId() {
		return sourceProductId;
	}

	public final String getSourceProductType() {
		return sourceProductType;
	}

	/**
	 * Setters assign without checks, so they also accept null or empty values.
	 */
	public final void setAmount(final String str) {
		amount = str;
	}

	public final void setClientId(final String str) {
		clientId = str;
	}

	public final void setCommissionOnly(final String str) {
		commissionOnly = str;
	}

	public final void setCount(final String str) {
		count = str;
	}

	public final void setFingerprintread(final String str) {
		fingerprintread = str;
	}

	public final void setNdoc(final String str) {
		ndoc = str;
	}

	public final void setPlateNumber(final String str) {
		plateNumber = str;
	}

	public final void setProductId(final String str) {
		productId = str;
	}

	public final void setPurpose(final String str) {
		purpose = str;
	}

	public final void setServiceSubType(final String str) {
		serviceSubType = str;
	}

	public final void setServiceType(final String str) {
		serviceType = str;
	}

	public final void setSkey(final String str) {
		skey = str;
	}

	public final void setSourceProductId(final String str) {
		sourceProductId = str;
	}

	public final void setSourceProductType(final String str) {
		sourceProductType = str;
	}
}

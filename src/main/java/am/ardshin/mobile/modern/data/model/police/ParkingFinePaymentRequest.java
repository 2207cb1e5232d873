/*
 * Collects the fields of a parking fine payment as optional Simple XML elements. The class has
 * only the implicit constructor, so fields are set one by one through setters. Every field starts
 * as an empty string except commissionOnly, which starts as "1". strict = false lets Simple XML
 * skip unknown elements when reading.
 */
package am.ardshin.mobile.modern.data.model.police;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class ParkingFinePaymentRequest {

	@Element(name = "clientId", required = false)
	private String clientId = "";

	/**
	 * The only field with a non-empty default; a new instance carries "1" here until
	 * setCommissionOnly replaces it.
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
	 * amount and commissionAmount are kept as text with no parsing or range check in this class,
	 * so whatever string is set is what gets serialized.
	 */
	@Element(name = "amount", required = false)
	private String amount = "";

	@Element(name = "commissionAmount", required = false)
	private String commissionAmount = "";

	/**
	 * pinCode, fingerprintread and skey are plain strings like the rest; nothing here ties them to
	 * each other or requires any of them.
	 */
	@Element(name = "pinCode", required = false)
	private String pinCode = "";

	@Element(name = "purpose", required = false)
	private String purpose = "";

	@Element(name = "serviceType", required = false)
	private String serviceType = "";

	@Element(name = "serviceSubType", required = false)
	private String serviceSubType = "";

	@Element(name = "fingerprintread", required = false)
	private String  fingerprintread = "";

	@Element(name = "skey", required = false)
	private String skey = "";


	/**
	 * Getters return the stored reference directly, so they give "" for any field never set.
	 */
	public final String getAmount() {
		return amount;
	}

	public final String getClientId() {
		return clientId;
	}

	public final String getCommissionAmount() {
		return commissionAmount;
	}

	public final String getCommissionOnly() {
		return commissionOnly;
	}

	public final String getFingerprintread() {
		return fingerprintread;
	}

	public final String getNdoc() {
		return ndoc;
	}

	public final String getPinCode() {
		return pinCode;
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
	 * No setter checks its argument, so passing null replaces the empty-string default with null.
	 */
	public final void setAmount(final String str) {
		amount = str;
	}

	public final void setClientId(final String str) {
		clientId = str;
	}

	public final void setCommissionAmount(final String str) {
		commissionAmount = str;
	}

	public final void setCommissionOnly(final String str) {
		commissionOnly = str;
	}

	public final void setFingerprintread(final String str) {
		fingerprintread = str;
	}

	public final void setNdoc(final String str) {
		ndoc = str;
	}

	public final void setPinCode(final String str) {
		pinCode = str;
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

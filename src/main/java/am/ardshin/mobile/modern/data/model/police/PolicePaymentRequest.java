/*
 * Collects a police fine payment as optional Simple XML elements. These cover violationId,
 * abonentCode and externalId, the source product, amount and commission flag, ndoc, value and ref,
 * officer and badge details, payer name, language and an auto-pay flag, plus fingerprintread and
 * skey. The class has only the implicit constructor and every field starts as an empty string, so
 * callers fill what they need through setters. strict = false lets reading skip unknown elements.
 */
package am.ardshin.mobile.modern.data.model.police;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class PolicePaymentRequest {

	@Element(name = "clientId", required = false)
	private String clientId = "";

	@Element(name = "purpose", required = false)
	private String purpose = "";

	@Element(name = "violationId", required = false)
	private String violationId = "";

	@Element(name = "abonentCode", required = false)
	private String abonentCode = "";

	@Element(name = "externalId", required = false)
	private String externalId = "";

	@Element(name = "sourceProductType", required = false)
	private String sourceProductType = "";

	@Element(name = "sourceProductId", required = false)
	private String sourceProductId = "";

	/**
	 * policeAmount is text with no numeric parsing or check, so the string set here is serialized
	 * unchanged.
	 */
	@Element(name = "policeAmount", required = false)
	private String policeAmount = "";

	/**
	 * The element is onlyCommission, not the commissionOnly used by the parking requests, and its
	 * default is empty rather than "1". A caller moving code between those classes must set it
	 * explicitly.
	 */
	@Element(name = "onlyCommission", required = false)
	private String onlyCommission = "";

	@Element(name = "serviceType", required = false)
	private String serviceType = "";

	@Element(name = "ndoc", required = false)
	private String ndoc = "";

	@Element(name = "value", required = false)
	private String value = "";

	@Element(name = "ref", required = false)
	private String ref = "";

	@Element(name = "skey", required = false)
	private String skey = "";

	@Element(name = "fingerprintread", required = false)
	private String fingerprintread = "";

	@Element(name = "policeOfficer", required = false)
	private String policeOfficer = "";

	@Element(name = "badge", required = false)
	private String badge = "";

	@Element(name = "payerName", required = false)
	private String payerName = "";

	/**
	 * lang starts empty like the rest; nothing here fills it from device or app settings, so the
	 * caller must set it.
	 */
	@Element(name = "lang", required = false)
	private String lang = "";

	/**
	 * autoPay and onlyCommission are strings, not booleans, so any text a caller sets is kept as
	 * given.
	 */
	@Element(name = "autoPay", required = false)
	private String autoPay = "";


	/**
	 * Getters hand back the stored strings directly, which are "" until a setter runs.
	 */
	public final String getAbonentCode() {
		return abonentCode;
	}

	public final String getAutoPay() {
		return autoPay;
	}

	public final String getBadge() {
		return badge;
	}

	public final String getClientId() {
		return clientId;
	}

	public final String getExternalId() {
		return externalId;
	}

	public final String getFingerprintread() {
		return fingerprintread;
	}

	public final String getLang() {
		return lang;
	}

	public final String getNdoc() {
		return ndoc;
	}

	public final String getOnlyCommission() {
		return onlyCommission;
	}

	public final String getPayerName() {
		return payerName;
	}

	public final String getPoliceAmount() {
		return policeAmount;
	}

	public final String getPoliceOfficer() {
		return policeOfficer;
	}

	public final String getPurpose() {
		return purpose;
	}

	public final String getRef() {
		return ref;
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

	public final String getValue() {
		return value;
	}

	public final String getViolationId() {
		return violationId;
	}

	/**
	 * Setters store their argument without checks; null replaces the empty default and is not
	 * turned back into an empty string.
	 */
	public final void setAbonentCode(final String str) {
		abonentCode = str;
	}

	public final void setAutoPay(final String str) {
		autoPay = str;
	}

	public final void setBadge(final String str) {
		badge = str;
	}

	public final void setClientId(final String str) {
		clientId = str;
	}

	public final void setExternalId(final String str) {
		externalId = str;
	}

	public final void setFingerprintread(final String str) {
		fingerprintread = str;
	}

	public final void setLang(final String str) {
		lang = str;
	}

	public final void setNdoc(final String str) {
		ndoc = str;
	}

	public final void setOnlyCommission(final String str) {
		onlyCommission = str;
	}

	public final void setPayerName(final String str) {
		payerName = str;
	}

	public final void setPoliceAmount(final String str) {
		policeAmount = str;
	}

	public final void setPoliceOfficer(final String str) {
		policeOfficer = str;
	}

	public final void setPurpose(final String str) {
		purpose = str;
	}

	public final void setRef(final String str) {
		ref = str;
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

	public final void setValue(final String str) {
		value = str;
	}

	public final void setViolationId(final String str) {
		violationId = str;
	}
}

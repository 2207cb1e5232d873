/*
 * Holds a request body of eighteen optional string elements: address, card type and subtype,
 * client ID, commission, community, currency, minimum amount, password, receiver type, branch,
 * region, service type and subtype, settlement, skey, fingerprintread and sms. Simple XML writes
 * them straight from the annotated fields. Callers build an instance through a constructor and may
 * change any value through the setters before sending. The mask and no-argument constructors turn
 * blanks into empty strings.
 */
package am.ardshin.mobile.modern.data.model.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * strict = false only affects reading: unknown elements in incoming XML are skipped.
 */
@Root(strict = false)
public final class OpenDebitCardRequest {

    @Element(name = "address", required = false)
    private String address;

    /**
     * The Java name cardSubtType differs from the XML element cardSubType. The annotation decides
     * the tag, so the accessors and the constructor use the Java spelling while the XML carries
     * cardSubType.
     */
    @Element(name = "cardSubType", required = false)
    private String cardSubtType;

    @Element(name = "cardType", required = false)
    private String cardType;

    @Element(name = "clientId", required = false)
    private String clientId;

    /**
     * Stored as text like sms and fingerprintread; this class enforces no set of allowed values.
     */
    @Element(name = "commissionOnly", required = false)
    private String commissionOnly;

    @Element(name = "community", required = false)
    private String community;

    @Element(name = "currency", required = false)
    private String currency;

    /**
     * minAmount is text; no number parsing or range check happens in this class.
     */
    @Element(name = "minAmount", required = false)
    private String minAmount;

    @Element(name = "password", required = false)
    private String password;

    @Element(name = "receiverType", required = false)
    private String receiverType;

    @Element(name = "branch", required = false)
    private String branch;

    @Element(name = "region", required = false)
    private String region;

    @Element(name = "serviceSubType", required = false)
    private String serviceSubType;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "settlement", required = false)
    private String settlement;

    @Element(name = "skey", required = false)
    private String skey;

    @Element(name = "fingerprintread", required = false)
    private String fingerprintread;

    @Element(name = "sms", required = false)
    private String sms;

    /**
     * Parameter order, not the alphabetical order of the getters and setters, fixes each
     * argument's mask bit. For example, branch is the second getter but the eleventh parameter.
     */
    public OpenDebitCardRequest(String address,String cardSubtType,String cardType,String clientId,String commissionOnly,String community,String currency,String minAmount,String password,String receiverType,String branch,String region,String serviceSubType,String serviceType,String settlement,String skey,String fingerprintread,String sms) {
        this.address = address;
        this.cardSubtType = cardSubtType;
        this.cardType = cardType;
        this.clientId = clientId;
        this.commissionOnly = commissionOnly;
        this.community = community;
        this.currency = currency;
        this.minAmount = minAmount;
        this.password = password;
        this.receiverType = receiverType;
        this.branch = branch;
        this.region = region;
        this.serviceSubType = serviceSubType;
        this.serviceType = serviceType;
        this.settlement = settlement;
        this.skey = skey;
        this.fingerprintread = fingerprintread;
        this.sms = sms;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getCardSubtType() {
        return this.cardSubtType;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCommissionOnly() {
        return this.commissionOnly;
    }

    public final String getCommunity() {
        return this.community;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFingerprintread() {
        return this.fingerprintread;
    }

    public final String getMinAmount() {
        return this.minAmount;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getReceiverType() {
        return this.receiverType;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getSettlement() {
        return this.settlement;
    }

    public final String getSkey() {
        return this.skey;
    }

    public final String getSms() {
        return this.sms;
    }

    /**
     * Setters accept null too. Setting a field to null after the no-argument constructor leaves
     * that element out of the serialized request instead of writing it empty.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBranch(String branch) {
        this.branch = branch;
    }

    public final void setCardSubtType(String cardSubtType) {
        this.cardSubtType = cardSubtType;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCommissionOnly(String commissionOnly) {
        this.commissionOnly = commissionOnly;
    }

    public final void setCommunity(String community) {
        this.community = community;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFingerprintread(String fingerprintread) {
        this.fingerprintread = fingerprintread;
    }

    public final void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public final void setSkey(String skey) {
        this.skey = skey;
    }

    public final void setSms(String sms) {
        this.sms = sms;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with "".
    public OpenDebitCardRequest(String address,String cardSubtType,String cardType,String clientId,String commissionOnly,String community,String currency,String minAmount,String password,String receiverType,String branch,String region,String serviceSubType,String serviceType,String settlement,String skey,String fingerprintread,String sms,int mask,DefaultConstructorMarker defaultArgsMarker) {
        // Bit values double with each position: address, first, uses 1; branch, eleventh, uses
        // 1024; sms, eighteenth, uses 131072. For instance, mask 1025 blanks address and branch
        // and keeps everything else. The marker argument is never read.
        this((mask & 1) != 0 ? "" : address,(mask & 2) != 0 ? "" : cardSubtType,(mask & 4) != 0 ? "" : cardType,(mask & 8) != 0 ? "" : clientId,(mask & 16) != 0 ? "" : commissionOnly,(mask & 32) != 0 ? "" : community,(mask & 64) != 0 ? "" : currency,(mask & 128) != 0 ? "" : minAmount,(mask & 256) != 0 ? "" : password,(mask & 512) != 0 ? "" : receiverType,(mask & 1024) != 0 ? "" : branch,(mask & 2048) != 0 ? "" : region,(mask & 4096) != 0 ? "" : serviceSubType,(mask & 8192) != 0 ? "" : serviceType,(mask & 16384) != 0 ? "" : settlement,(mask & 32768) != 0 ? "" : skey,(mask & 65536) != 0 ? "" : fingerprintread,(mask & 131072) != 0 ? "" : sms);
    }

    /**
     * 262143 is 2^18 - 1, which sets all eighteen bits. The null arguments are all replaced, so
     * every element starts as an empty string and is written rather than omitted.
     */
    public OpenDebitCardRequest() {
        this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,262143,null);
    }
}

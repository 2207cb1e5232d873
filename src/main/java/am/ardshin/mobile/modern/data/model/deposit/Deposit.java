/*
 * One term deposit of the client, read from a getClientDeposits reply (or sent inside a
 * getClientDepositInfo request, where only id and kind are set) and passed between the product
 * screens as a Parcelable. As a ProductItem it shows its type, amount and currency in the product
 * lists, ordered by orderId.
 */
package am.ardshin.mobile.modern.data.model.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import unnamed.ProductItem;

/**
 * Most fields are final, so they are filled through the 29-argument constructor, whose parameters
 * carry the same element annotations as the fields so each element can be matched to its
 * parameter. strict = false ignores elements that no field names. Only id, kind, serviceType,
 * orderId and orderStatus have setters, and vType is set only through setViewType.
 */
@Root(name = "Deposit", strict = false)
public final class Deposit implements ProductItem, Parcelable {

    /**
     * Android looks up a public static field named CREATOR to rebuild a Parcelable, so this name
     * must not change; the nested Creator class does the actual work.
     */
    public static final Parcelable.Creator<Deposit> CREATOR = new Deposit.Creator();
    /**
     * inline = true means the InfoDetail entries sit directly inside the Deposit element with no
     * wrapping list element; with required = false, a reply without any of them leaves details
     * null, not an empty list.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<InfoDetail> details;
    /**
     * Non-final and with a setter, unlike most fields, so an instance made by the no-arg
     * constructor can be given an id later; getProductId turns a null id into an empty string.
     */
    @Element(name = "id", required = false)
    private String id;
    @Element(name = "number", required = false)
    private final String number;
    @Element(name = "accountType", required = false)
    private final String accountType;
    @Element(name = "openDate", required = false)
    private final String openDate;
    @Element(name = "endDate", required = false)
    private final String endDate;
    @Element(name = "amount", required = false)
    private final String amount;
    @Element(name = "currencyIsoCode", required = false)
    private final String currencyIsoCode;
    @Element(name = "interestRate", required = false)
    private final String interestRate;
    @Element(name = "interestBal", required = false)
    private final String interestBal;
    @Element(name = "period", required = false)
    private final String period;
    @Element(name = "status", required = false)
    private final String status;
    @Element(name = "isTransable", required = false)
    private final String isTransable;
    @Element(name = "accNum", required = false)
    private final String accNum;
    @Element(name = "type", required = false)
    private final String type;
    @Element(name = "contamount", required = false)
    private final String contamount;
    @Element(name = "increm", required = false)
    private final String increm;
    /**
     * A nested element read into its own ProductGoal object; in the parcel it goes behind a
     * presence flag, because writeToParcel cannot be called on null.
     */
    @Element(name = "productGoal", required = false)
    private final ProductGoal productGoal;
    @Element(name = "kind", required = false)
    private String kind;
    @Element(name = "operType", required = false)
    private final String operType;
    @Element(name = "intPaymant", required = false)
    private final String intPaymant;
    @Element(name = "relacnt", required = false)
    private final String relacnt;
    @Element(name = "acname", required = false)
    private final String acname;
    @Element(name = "capitalization", required = false)
    private final String capitalization;
    @Element(name = "withdrawal", required = false)
    private final String withdrawal;
    @Element(name = "serviceType", required = false)
    private String serviceType;
    @Element(name = "contract", required = false)
    private final String contract;
    /**
     * A boxed Integer, so an absent orderId stays null; setOrderId and setProductOrderId both
     * write this one field.
     */
    @Element(name = "orderId", required = false)
    private Integer orderId;
    @Element(name = "orderStatus", required = false)
    private String orderStatus;
    /**
     * The view type for the product lists. It has no XML annotation and is not written to the
     * parcel, so it is null after construction, parsing or unparcelling until setViewType is
     * called.
     */
    private Integer vType;
    /**
     * Takes every annotated field in declaration order and stores each one as given, with no
     * defaulting; both the parcel Creator and the mask constructor end here.
     */
    public Deposit(@ElementList(inline = true, required = false) ArrayList<InfoDetail> details, @Element(name = "id", required = false) String id, @Element(name = "number", required = false) String number, @Element(name = "accountType", required = false) String accountType, @Element(name = "openDate", required = false) String openDate, @Element(name = "endDate", required = false) String endDate, @Element(name = "amount", required = false) String amount, @Element(name = "currencyIsoCode", required = false) String currencyIsoCode, @Element(name = "interestRate", required = false) String interestRate, @Element(name = "interestBal", required = false) String interestBal, @Element(name = "period", required = false) String period, @Element(name = "status", required = false) String status, @Element(name = "isTransable", required = false) String isTransable, @Element(name = "accNum", required = false) String accNum, @Element(name = "type", required = false) String type, @Element(name = "contamount", required = false) String contamount, @Element(name = "increm", required = false) String increm, @Element(name = "productGoal", required = false) ProductGoal productGoal, @Element(name = "kind", required = false) String kind, @Element(name = "operType", required = false) String operType, @Element(name = "intPaymant", required = false) String intPaymant, @Element(name = "relacnt", required = false) String relacnt, @Element(name = "acname", required = false) String acname, @Element(name = "capitalization", required = false) String capitalization, @Element(name = "withdrawal", required = false) String withdrawal, @Element(name = "serviceType", required = false) String serviceType, @Element(name = "contract", required = false) String contract, @Element(name = "orderId", required = false) Integer orderId, @Element(name = "orderStatus", required = false) String orderStatus) {
        this.details = details;
        this.id = id;
        this.number = number;
        this.accountType = accountType;
        this.openDate = openDate;
        this.endDate = endDate;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.interestRate = interestRate;
        this.interestBal = interestBal;
        this.period = period;
        this.status = status;
        this.isTransable = isTransable;
        this.accNum = accNum;
        this.type = type;
        this.contamount = contamount;
        this.increm = increm;
        this.productGoal = productGoal;
        this.kind = kind;
        this.operType = operType;
        this.intPaymant = intPaymant;
        this.relacnt = relacnt;
        this.acname = acname;
        this.capitalization = capitalization;
        this.withdrawal = withdrawal;
        this.serviceType = serviceType;
        this.contract = contract;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public Deposit(ArrayList<InfoDetail> details, String id, String number, String accountType, String openDate, String endDate, String amount, String currencyIsoCode, String interestRate, String interestBal, String period, String status, String isTransable, String accNum, String type, String contamount, String increm, ProductGoal productGoal, String kind, String operType, String intPaymant, String relacnt, String acname, String capitalization, String withdrawal, String serviceType, String contract, Integer orderId, String orderStatus, int mask, DefaultConstructorMarker marker) {
        // For example, to keep only id and kind, mask is 536870911 − 2 − 262144 = 536608765. Bits
        // 2 and 262144 are clear, so those two arguments pass through and the other 27 become
        // null. marker is not read.
        this((mask & 1) != 0 ? null : details, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : number, (mask & 8) != 0 ? null : accountType, (mask & 16) != 0 ? null : openDate, (mask & 32) != 0 ? null : endDate, (mask & 64) != 0 ? null : amount, (mask & 128) != 0 ? null : currencyIsoCode, (mask & 256) != 0 ? null : interestRate, (mask & 512) != 0 ? null : interestBal, (mask & 1024) != 0 ? null : period, (mask & 2048) != 0 ? null : status, (mask & 4096) != 0 ? null : isTransable, (mask & 8192) != 0 ? null : accNum, (mask & 16384) != 0 ? null : type, (mask & 32768) != 0 ? null : contamount, (mask & 65536) != 0 ? null : increm, (mask & 131072) != 0 ? null : productGoal, (mask & 262144) != 0 ? null : kind, (mask & 524288) != 0 ? null : operType, (mask & 1048576) != 0 ? null : intPaymant, (mask & 2097152) != 0 ? null : relacnt, (mask & 4194304) != 0 ? null : acname, (mask & 8388608) != 0 ? null : capitalization, (mask & 16777216) != 0 ? null : withdrawal, (mask & 33554432) != 0 ? null : serviceType, (mask & 67108864) != 0 ? null : contract, (mask & 134217728) != 0 ? null : orderId, (mask & 268435456) != 0 ? null : orderStatus);
    }

    public Deposit() {
        // 536870911 is 2^29 − 1, one set bit for each of the 29 arguments, so every field starts
        // null; vType, which no constructor touches, is null too.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911, null);
    }

    public final ArrayList<InfoDetail> getDetails() {
        return details;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getNumber() {
        return number;
    }

    public final String getAccountType() {
        return accountType;
    }

    public final String getOpenDate() {
        return openDate;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public final String getInterestRate() {
        return interestRate;
    }

    public final String getInterestBal() {
        return interestBal;
    }

    public final String getPeriod() {
        return period;
    }

    public final String getStatus() {
        return status;
    }

    public final String getIsTransable() {
        return isTransable;
    }

    public final String getAccNum() {
        return accNum;
    }

    public final String getType() {
        return type;
    }

    public final String getContamount() {
        return contamount;
    }

    public final String getIncrem() {
        return increm;
    }

    public final ProductGoal getProductGoal() {
        return productGoal;
    }

    public final String getKind() {
        return kind;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final String getOperType() {
        return operType;
    }

    public final String getIntPaymant() {
        return intPaymant;
    }

    public final String getRelacnt() {
        return relacnt;
    }

    public final String getAcname() {
        return acname;
    }

    public final String getCapitalization() {
        return capitalization;
    }

    public final String getWithdrawal() {
        return withdrawal;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final String getContract() {
        return contract;
    }

    public final Integer getOrderId() {
        return orderId;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public Integer getProductOrderId() {
        // Returns orderId as is, which is null when none was set or read.
        return orderId;
    }

    @Override
    public Integer getProductTitle() {
        // Deposits supply no title value, so callers receive null.
        return null;
    }

    @Override
    public String getProductNumber() {
        // Uses accNum, not the number field, and maps null to an empty string, so callers never
        // receive null from this method.
        return accNum != null ? accNum : "";
    }

    @Override
    public PRODUCT_TYPE getProductType() {
        return PRODUCT_TYPE.DEPOSIT;
    }

    @Override
    public String getProductSign() {
        // Deposits have no sign, so this returns null, unlike the empty-string fallbacks of the
        // neighbouring getters.
        return null;
    }

    @Override
    public String getProductId() {
        return id != null ? id : "";
    }

    @Override
    public String getProductIntRate() {
        // Same null-to-empty rule as getProductNumber; the rate stays a string exactly as
        // received, with no parsing.
        return interestRate != null ? interestRate : "";
    }

    @Override
    public String getProductCurrency() {
        return currencyIsoCode != null ? currencyIsoCode : "";
    }

    @Override
    public String getProductAmount() {
        return amount != null ? amount : "";
    }

    @Override
    public String getProductOrderStatus() {
        // Passed through without the empty-string fallback, so null reaches the caller when no
        // status was set.
        return orderStatus;
    }

    @Override
    public String getProductDesc() {
        // The product description comes from accountType, with null mapped to an empty string.
        return accountType != null ? accountType : "";
    }

    @Override
    public boolean showCurrency() {
        // Always true, so deposit rows show their currency.
        return true;
    }

    @Override
    public void setProductOrderId(int orderId) {
        // Takes a primitive int, so orderId is never null after this call; it writes the same
        // field as setOrderId.
        this.orderId = orderId;
    }

    @Override
    public void setProductOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public Integer getViewType() {
        // Returns null until setViewType has run on this instance.
        return vType;
    }

    @Override
    public void setViewType(int viewType) {
        this.vType = viewType;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in Creator.createFromParcel exactly, because a
        // Parcel carries values without names. Nullable non-String values go behind an int flag: a
        // null details list writes a single 0, while a list of two writes 1, then 2, then each
        // InfoDetail's own fields in list order.
        if (details == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(details.size());
            for (InfoDetail detail : details) {
                detail.writeToParcel(parcel, flags);
            }
        }
        // writeString and readString carry null themselves, so the String fields need no presence
        // flag.
        parcel.writeString(id);
        parcel.writeString(number);
        parcel.writeString(accountType);
        parcel.writeString(openDate);
        parcel.writeString(endDate);
        parcel.writeString(amount);
        parcel.writeString(currencyIsoCode);
        parcel.writeString(interestRate);
        parcel.writeString(interestBal);
        parcel.writeString(period);
        parcel.writeString(status);
        parcel.writeString(isTransable);
        parcel.writeString(accNum);
        parcel.writeString(type);
        parcel.writeString(contamount);
        parcel.writeString(increm);
        if (productGoal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            productGoal.writeToParcel(parcel, flags);
        }
        parcel.writeString(kind);
        parcel.writeString(operType);
        parcel.writeString(intPaymant);
        parcel.writeString(relacnt);
        parcel.writeString(acname);
        parcel.writeString(capitalization);
        parcel.writeString(withdrawal);
        parcel.writeString(serviceType);
        parcel.writeString(contract);
        // An Integer needs a flag because writeInt cannot hold null: orderId 3 writes 1 then 3,
        // and null writes just 0. vType is not written at all.
        if (orderId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(orderId);
        }
        parcel.writeString(orderStatus);
    }

    public static final class Creator implements Parcelable.Creator<Deposit> {
        @Override
        public final Deposit createFromParcel(Parcel parcel) {
            // The reads mirror writeToParcel field for field; a nonzero flag means a size and that
            // many InfoDetail entries follow.
            ArrayList<InfoDetail> details = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                details = new ArrayList<>(size);
                // A size of 0 yields an empty list rather than null, so the difference between a
                // missing and an empty details list survives the round trip.
                for (int i = 0; i != size; i++) {
                    details.add(InfoDetail.CREATOR.createFromParcel(parcel));
                }
            }
            String id = parcel.readString();
            String number = parcel.readString();
            String accountType = parcel.readString();
            String openDate = parcel.readString();
            String endDate = parcel.readString();
            String amount = parcel.readString();
            String currencyIsoCode = parcel.readString();
            String interestRate = parcel.readString();
            String interestBal = parcel.readString();
            String period = parcel.readString();
            String status = parcel.readString();
            String isTransable = parcel.readString();
            String accNum = parcel.readString();
            String type = parcel.readString();
            String contamount = parcel.readString();
            String increm = parcel.readString();
            // One readInt consumes the flag, and ProductGoal.CREATOR reads the nested object only
            // when that flag is nonzero.
            ProductGoal productGoal = parcel.readInt() == 0 ? null : ProductGoal.CREATOR.createFromParcel(parcel);
            String kind = parcel.readString();
            String operType = parcel.readString();
            String intPaymant = parcel.readString();
            String relacnt = parcel.readString();
            String acname = parcel.readString();
            String capitalization = parcel.readString();
            String withdrawal = parcel.readString();
            String serviceType = parcel.readString();
            String contract = parcel.readString();
            // Two separate reads: the first is the flag, and only when it is nonzero is the second
            // readInt taken as the value, boxed into Integer. Reading them in any other order
            // would shift every later field.
            Integer orderId = parcel.readInt() == 0 ? null : parcel.readInt();
            String orderStatus = parcel.readString();
            // Builds through the 29-argument constructor, so the new instance's vType is null
            // whatever it was in the sender.
            return new Deposit(details, id, number, accountType, openDate, endDate, amount, currencyIsoCode, interestRate, interestBal, period, status, isTransable, accNum, type, contamount, increm, productGoal, kind, operType, intPaymant, relacnt, acname, capitalization, withdrawal, serviceType, contract, orderId, orderStatus);
        }

        @Override
        public final Deposit[] newArray(int size) {
            // Android calls this to size arrays of deposits taken from a parcel; the slots start
            // out null.
            return new Deposit[size];
        }
    }
}

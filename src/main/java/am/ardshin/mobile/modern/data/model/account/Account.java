/*
 * Models one account read from XML by the Simple XML framework, passed between Android components
 * as a Parcel, and exposed through the ProductItem interface. XML binding goes through the
 * annotated constructor, whose parameters mirror the field annotations. The first ten fields are
 * final and fixed there, while the rest can be changed by setters. The ProductItem getters turn
 * null strings into empty ones. writeToParcel and Creator.createFromParcel must handle the fields
 * in exactly the same order, with a 0/1 flag before each nullable value that is not a string.
 */
package am.ardshin.mobile.modern.data.model.account;

import am.ardshin.mobile.modern.data.model.deposit.ProductGoal;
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
 * strict = false makes the reader skip XML elements that have no matching field instead of
 * failing. Every element is also optional, so a missing one leaves its field null.
 */
@Root(name = "Account", strict = false)
public final class Account implements ProductItem, Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild Account objects from a Parcel.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Account.Creator();

    /**
     * The name string must match both the XML element and the same-named constructor parameter
     * annotation. The Java field itself can be renamed, but changing this string breaks binding.
     */
    @Element(name = "accointId", required = false)
    private final String accointId;

    @Element(name = "accountCategor", required = false)
    private final String accountCategor;

    @Element(name = "accountNumber", required = false)
    private final String accountNumber;

    @Element(name = "balance", required = false)
    private final String balance;

    @Element(name = "codeCurrency", required = false)
    private final String codeCurrency;

    @Element(name = "isTransable", required = false)
    private final String isTransable;

    @Element(name = "safely", required = false)
    private final String safely;

    @Element(name = "accesses", required = false)
    private final String accesses;

    @Element(name = "productGoal", required = false)
    private final ProductGoal productGoal;

    /**
     * inline = true means InfoDetail entries sit directly inside the Account element, with no
     * wrapper element around them.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<InfoDetail> details;

    /**
     * From here on the fields are not final, so setters can change them after parsing.
     */
    @Element(name = "accInfo", required = false)
    private String accInfo;

    @Element(name = "closeDate", required = false)
    private String closeDate;

    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "eqa", required = false)
    private String eqa;

    @Element(name = "maxdebit", required = false)
    private String maxdebit;

    @Element(name = "ballimit", required = false)
    private String ballimit;

    @Element(name = "stateName", required = false)
    private String stateName;

    @Element(name = "cardid", required = false)
    private String cardid;

    @Element(name = "dhk", required = false)
    private String dhk;

    @Element(name = "otherDhk", required = false)
    private String otherDhk;

    /**
     * Declared as Integer rather than int, so an absent orderId stays null. ProductItem reads the
     * same field through getProductOrderId.
     */
    @Element(name = "orderId", required = false)
    private Integer orderId;

    @Element(name = "orderStatus", required = false)
    private String orderStatus;

    @Element(name = "errorCode", required = false)
    private String errorCode;

    @Element(name = "errorType", required = false)
    private String errorType;

    @Element(name = "errorText", required = false)
    private String errorText;


    /**
     * Has no XML annotation and is not written by writeToParcel, so it is null after parsing and
     * after unparceling until setViewType is called.
     */
    private Integer vType;

    /**
     * Simple XML builds the object through this constructor, pairing each parameter with the field
     * whose annotation has the same name, so both annotation lists must stay in step.
     * Creator.createFromParcel passes its values in this same positional order.
     */
    public Account(@Element(name = "accointId", required = false) String accointId,
                   @Element(name = "accountCategor", required = false) String accountCategor,
                   @Element(name = "accountNumber", required = false) String accountNumber,
                   @Element(name = "balance", required = false) String balance,
                   @Element(name = "codeCurrency", required = false) String codeCurrency,
                   @Element(name = "isTransable", required = false) String isTransable,
                   @Element(name = "safely", required = false) String safely,
                   @Element(name = "accesses", required = false) String accesses,
                   @Element(name = "productGoal", required = false) ProductGoal productGoal,
                   @ElementList(inline = true, required = false) ArrayList<InfoDetail> details,
                   @Element(name = "accInfo", required = false) String accInfo,
                   @Element(name = "closeDate", required = false) String closeDate,
                   @Element(name = "clientId", required = false) String clientId,
                   @Element(name = "eqa", required = false) String eqa,
                   @Element(name = "maxdebit", required = false) String maxdebit,
                   @Element(name = "ballimit", required = false) String ballimit,
                   @Element(name = "stateName", required = false) String stateName,
                   @Element(name = "cardid", required = false) String cardid,
                   @Element(name = "dhk", required = false) String dhk,
                   @Element(name = "otherDhk", required = false) String otherDhk,
                   @Element(name = "orderId", required = false) Integer orderId,
                   @Element(name = "orderStatus", required = false) String orderStatus,
                   @Element(name = "errorCode", required = false) String errorCode,
                   @Element(name = "errorType", required = false) String errorType,
                   @Element(name = "errorText", required = false) String errorText) {
        this.accointId = accointId;
        this.accountCategor = accountCategor;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.codeCurrency = codeCurrency;
        this.isTransable = isTransable;
        this.safely = safely;
        this.accesses = accesses;
        this.productGoal = productGoal;
        this.details = details;
        this.accInfo = accInfo;
        this.closeDate = closeDate;
        this.clientId = clientId;
        this.eqa = eqa;
        this.maxdebit = maxdebit;
        this.ballimit = ballimit;
        this.stateName = stateName;
        this.cardid = cardid;
        this.dhk = dhk;
        this.otherDhk = otherDhk;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    /**
     * Methods
     */

    public final String getAccInfo() {
        return accInfo;
    }

    /**
     * Returns the raw string from XML, not a boolean; interpreting it is left to callers.
     */
    public final String isTransable() {
        return isTransable;
    }

    public final String getAccesses() {
        return accesses;
    }

    public final String getAccointId() {
        return accointId;
    }

    public final String getAccountCategor() {
        return accountCategor;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getBalance() {
        return balance;
    }

    public final String getBallimit() {
        return ballimit;
    }

    public final String getCardid() {
        return cardid;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getCloseDate() {
        return closeDate;
    }

    public final String getCodeCurrency() {
        return codeCurrency;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object and in later
     * parceling.
     */
    public final ArrayList<InfoDetail> getDetails() {
        return details;
    }

    public final String getDhk() {
        return dhk;
    }

    public final String getEqa() {
        return eqa;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final String getErrorType() {
        return errorType;
    }

    public final String getMaxdebit() {
        return maxdebit;
    }

    public final Integer getOrderId() {
        return orderId;
    }

    @Override
    public String getProductNumber() {
        // Falls back to "", so ProductItem callers never receive null; for example, a missing
        // accountNumber yields "".
        return accountNumber != null ? accountNumber : "";
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

    public final String getOtherDhk() {
        return otherDhk;
    }

    public final ProductGoal getProductGoal() {
        return productGoal;
    }

    public final String getSafely() {
        return safely;
    }

    public final String getStateName() {
        return stateName;
    }

    public final void setAccInfo(String accInfo) {
        this.accInfo = accInfo;
    }

    public final void setBallimit(String ballimit) {
        this.ballimit = ballimit;
    }

    public final void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public final void setDhk(String dhk) {
        this.dhk = dhk;
    }

    public final void setEqa(String eqa) {
        this.eqa = eqa;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public final void setMaxdebit(String maxdebit) {
        this.maxdebit = maxdebit;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final void setOtherDhk(String otherDhk) {
        this.otherDhk = otherDhk;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String getProductId() {
        // Applies the same null-to-"" rule as getProductNumber, here to accointId.
        return accointId != null ? accointId : "";
    }

    @Override
    public Integer getProductTitle() {
        // Always null for accounts.
        return null;
    }

    @Override
    public String getProductAmount() {
        return balance != null ? balance : "";
    }

    @Override
    public String getProductCurrency() {
        return codeCurrency != null ? codeCurrency : "";
    }

    @Override
    public String getProductDesc() {
        // The account category serves as the product description, with null turned into "".
        return accountCategor != null ? accountCategor : "";
    }

    @Override
    public PRODUCT_TYPE getProductType() {
        // Constant, so every Account reports itself as PRODUCT_TYPE.ACCOUNT.
        return PRODUCT_TYPE.ACCOUNT;
    }

    /**
     * Accounts give no interest rate here; this always returns null.
     */
    @Override
    public String getProductIntRate() { return null; }

    @Override
    public Integer getProductOrderId() {
        // Shares the orderId field with getOrderId and setOrderId, so each pair of methods sees
        // the other's changes.
        return this.orderId;
    }

    @Override
    public void setProductOrderId(int id) {
        // Boxes the int, so orderId is never null after this call; for example,
        // setProductOrderId(5) makes getOrderId return 5.
        this.orderId = id;
    }

    @Override
    public String getProductOrderStatus() {
        return this.orderStatus;
    }

    @Override
    public void setProductOrderStatus(String status) {
        this.orderStatus = status;
    }

    @Override
    public boolean showCurrency() {
        // Always true, so accounts always show their currency.
        return true;
    }

    @Override
    public String getProductSign() {
        // Always null for accounts.
        return null;
    }

    @Override
    public Integer getViewType() {
        return vType;
    }

    @Override
    public void setViewType(int viewType) {
        this.vType = viewType;
    }






    /**
     * Parcelable implementation
     */

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match Creator.createFromParcel field for field. Parcel strings
        // carry no names, so swapping two lines silently moves values into the wrong fields.
        out.writeString(this.accointId);
        out.writeString(this.accountCategor);
        out.writeString(this.accountNumber);
        out.writeString(this.balance);
        out.writeString(this.codeCurrency);
        out.writeString(this.isTransable);
        out.writeString(this.safely);
        out.writeString(this.accesses);

        // productGoal can be null, so a 0/1 flag goes first and ProductGoal's own writeToParcel
        // follows only after a 1.
        if (this.productGoal == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            productGoal.writeToParcel(out, flags);
        }

        if (this.details == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the entries so the reader knows how many to read. An empty list
            // writes 1 then 0 and reads back as an empty list, not null. A null entry inside the
            // list throws NullPointerException in the loop below.
            out.writeInt(this.details.size());
            for (InfoDetail detail : details) {
                detail.writeToParcel(out, flags);
            }
        }

        out.writeString(this.accInfo);
        out.writeString(this.closeDate);
        out.writeString(this.clientId);
        out.writeString(this.eqa);
        out.writeString(this.maxdebit);
        out.writeString(this.ballimit);
        out.writeString(this.stateName);
        out.writeString(this.cardid);
        out.writeString(this.dhk);
        out.writeString(this.otherDhk);

        if (this.orderId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // An orderId of 42 is written as 1 then 42; a null orderId is written as a single 0.
            out.writeInt(this.orderId.intValue());
        }

        out.writeString(this.orderStatus);
        out.writeString(this.errorCode);
        out.writeString(this.errorType);
        out.writeString(this.errorText);
    }

    public static final class Creator implements Parcelable.Creator<Account> {
        @Override
        public final Account createFromParcel(Parcel in) {

            String accointId = in.readString();
            String accountCategor = in.readString();
            String accountNumber = in.readString();
            String balance = in.readString();
            String codeCurrency = in.readString();
            String isTransable = in.readString();
            String safely = in.readString();
            String accesses = in.readString();

            // Reads the presence flag, then delegates to ProductGoal.CREATOR, which must consume
            // exactly what ProductGoal.writeToParcel wrote.
            ProductGoal productGoal = in.readInt() == 0 ? null : ProductGoal.CREATOR.createFromParcel(in);

            // a zero flag marks a missing list, otherwise the size follows
            ArrayList<InfoDetail> details;
            if (in.readInt() == 0) {
                details = null;
            } else {
                int size = in.readInt();
                details = new ArrayList<>(size);
                // A size of 0 skips the loop and leaves an empty list. A negative size would
                // already have made the ArrayList constructor throw IllegalArgumentException.
                for (int i = 0; i != size; i++) {
                    details.add(InfoDetail.CREATOR.createFromParcel(in));
                }
            }

            String accInfo = in.readString();
            String closeDate = in.readString();
            String clientId = in.readString();
            String eqa = in.readString();
            String maxdebit = in.readString();
            String ballimit = in.readString();
            String stateName = in.readString();
            String cardid = in.readString();
            String dhk = in.readString();
            String otherDhk = in.readString();

            // The first readInt is the flag; the second, evaluated only when the flag is non-zero,
            // is the value. Written as 1, 42 this yields 42; written as 0 it yields null without
            // reading further.
            Integer orderId = in.readInt() != 0 ? in.readInt() : null;
            String orderStatus = in.readString();
            String errorCode = in.readString();
            String errorType = in.readString();
            String errorText = in.readString();
            // vType is not part of the parcel, so the rebuilt object starts with no view type.
            return new Account(
                    accointId,
                    accountCategor,
                    accountNumber,
                    balance,
                    codeCurrency,
                    isTransable,
                    safely,
                    accesses,
                    productGoal,
                    details,
                    accInfo,
                    closeDate,
                    clientId,
                    eqa,
                    maxdebit,
                    ballimit,
                    stateName,
                    cardid,
                    dhk,
                    otherDhk,
                    orderId,
                    orderStatus,
                    errorCode,
                    errorType,
                    errorText
            );
        }

        @Override
        public final Account[] newArray(int size) {
            // Required by Parcelable.Creator for array creation; the elements start as null.
            return new Account[size];
        }
    }

}

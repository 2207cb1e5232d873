/*
 * Models one holding parsed from a Deposit XML element and exposes it to lists through the
 * ProductItem methods. Those methods turn raw fields into display values such as the amount, the
 * number, a title resource and a description, and they fall back to empty strings when fields are
 * null. Most fields are final strings set once by the annotated constructor; only id, kind,
 * orderId, orderStatus and the view type change later through setters. The object also travels
 * between Android components as a Parcel. For that, writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order, with presence flags before the list, the goal and
 * the order id.
 */
package am.ardshin.mobile.modern.data.model.depo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.R;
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
import kotlin.text.StringsKt;

@Root(name = "Deposit", strict = false)
public final class Depo implements ProductItem, Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this field, which must be public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<Depo> CREATOR = new Creator();

    /**
     * Inline list of InfoDetail entries taken directly from the Deposit element. It is null when
     * no entries appear, and writeToParcel records that case as a 0 flag.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<InfoDetail> details;

    /**
     * Not final, like kind, orderId and orderStatus, so setters can change it after parsing.
     * getProductId reports null as an empty string.
     */
    @Element(name = "id", required = false)
    private String id;

    @Element(name = "number", required = false)
    private final String number;

    @Element(name = "interestBal", required = false)
    private final String interestBal;

    @Element(name = "relacnt", required = false)
    private final String relacnt;

    @Element(name = "IntPaymant", required = false)
    private final String IntPaymant;

    @Element(name = "accountType", required = false)
    private final String accountType;

    @Element(name = "openDate", required = false)
    private final String openDate;

    /**
     * getProductAmount reads this value unless showValueType selects retailValue instead.
     */
    @Element(name = "amount", required = false)
    private final String amount;

    /**
     * showCurrency() returns true only for the exact value "1".
     */
    @Element(name = "showCurrency", required = false)
    private final String showCurrency;

    @Element(name = "status", required = false)
    private final String status;

    @Element(name = "endDate", required = false)
    private final String endDate;

    @Element(name = "interestRate", required = false)
    private final String interestRate;

    @Element(name = "period", required = false)
    private final String period;

    @Element(name = "isTransable", required = false)
    private final String isTransable;

    @Element(name = "currencyIsoCode", required = false)
    private final String currencyIsoCode;

    @Element(name = "accNum", required = false)
    private final String accNum;

    @Element(name = "acname", required = false)
    private final String acname;

    @Element(name = "type", required = false)
    private final String type;

    @Element(name = "contamount", required = false)
    private final String contamount;

    @Element(name = "increm", required = false)
    private final String increm;

    /**
     * A nested element parsed into a ProductGoal, which is parcelled behind its own presence flag.
     */
    @Element(name = "productGoal", required = false)
    private final ProductGoal productGoal;

    /**
     * The value "2" makes getProductNumber report accNum instead of seccode.
     */
    @Element(name = "isDepos", required = false)
    private final String isDepos;

    @Element(name = "seccode", required = false)
    private final String seccode;

    @Element(name = "kind", required = false)
    private String kind;

    @Element(name = "owner", required = false)
    private final String owner;

    /**
     * Boxed so that an absent order stays null; it is parcelled as a flag followed by the int.
     */
    @Element(name = "orderId", required = false)
    private Integer orderId;

    @Element(name = "orderStatus", required = false)
    private String orderStatus;

    @Element(name = "secacc", required = false)
    private final String secacc;

    /**
     * Selects both the amount source and the title resource. The only values the code tells apart
     * are "1", "2" and "3".
     */
    @Element(name = "showValueType", required = false)
    private final String showValueType;

    @Element(name = "showValue", required = false)
    private final String showValue;

    @Element(name = "retailValue", required = false)
    private final String retailValue;

    @Element(name = "qunatity", required = false)
    private final String qunatity;

    @Element(name = "volume", required = false)
    private final String volume;

    /**
     * The XML element is named offset, while the field and its getter use offSet.
     */
    @Element(name = "offset", required = false)
    private final String offSet;

    @Element(name = "sign", required = false)
    private final String sign;
    /**
     * Set only by setViewType. It has no XML annotation and is not written to the Parcel, so a
     * copy read back returns null from getViewType until it is set again.
     */
    private Integer vType;


    public static final class Creator implements Parcelable.Creator<Depo> {
        @Override
        public final Depo createFromParcel(android.os.Parcel parcel) {
            // Dereferences the parcel so that a null parcel fails here with a NullPointerException
            // before anything is read.
            parcel.getClass();
            // Presence flag for details. A 0 means the list was null; otherwise a count follows,
            // then that many InfoDetail records.
            int readInt = parcel.readInt();
            ArrayList details = null;
            if (readInt != 0) {
                int size = parcel.readInt();
                details = new ArrayList(size);
                // Reads exactly size entries, so a count of 0 yields an empty list rather than
                // null and the two cases stay distinct.
                for (int i = 0; i != size; i++) {
                    details.add(InfoDetail.CREATOR.createFromParcel(parcel));
                }
            }
            // From here on, the values must be read in exactly the order writeToParcel writes
            // them. Swapping two reads would shift every later value into the wrong field.
            String id = parcel.readString();
            String number = parcel.readString();
            String interestBal = parcel.readString();
            String relacnt = parcel.readString();
            String intPaymant = parcel.readString();
            String accountType = parcel.readString();
            String openDate = parcel.readString();
            String amount = parcel.readString();
            String showCurrency = parcel.readString();
            String status = parcel.readString();
            String endDate = parcel.readString();
            String interestRate = parcel.readString();
            String period = parcel.readString();
            String isTransable = parcel.readString();
            String currencyIsoCode = parcel.readString();
            String accNum = parcel.readString();
            String acname = parcel.readString();
            String type = parcel.readString();
            String contamount = parcel.readString();
            String increm = parcel.readString();
            // A 0 flag means no goal was written, so nothing more is read for it.
            ProductGoal productGoal = parcel.readInt() == 0 ? null : ProductGoal.CREATOR.createFromParcel(parcel);
            String isDepos = parcel.readString();
            String seccode = parcel.readString();
            String kind = parcel.readString();
            String owner = parcel.readString();
            Integer orderId = null;
            // orderId uses the same flag-then-value layout, and a 0 flag leaves it null.
            if (parcel.readInt() != 0) {
                orderId = Integer.valueOf(parcel.readInt());
            }

            // Java evaluates arguments left to right, so the nine trailing readString calls fill
            // orderStatus, secacc, showValueType, showValue, retailValue, qunatity, volume, offSet
            // and sign in that order.
            return new Depo(details, id, number, interestBal, relacnt, intPaymant, accountType, openDate, amount, showCurrency, status, endDate, interestRate, period, isTransable, currencyIsoCode, accNum, acname, type, contamount, increm, productGoal, isDepos, seccode, kind, owner, orderId, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Depo[] newArray(int i) {
            // Only allocates the array, and every slot starts null.
            return new Depo[i];
        }
    }

    // Each set bit in mask (bits 0-31) and mask2 (bits 0-3) replaces the matching argument with null
    public Depo(java.util.ArrayList details, String id, String number, String interestBal, String relacnt, String intPaymant, String accountType, String openDate, String amount, String showCurrency, String status, String endDate, String interestRate, String period, String isTransable, String currencyIsoCode, String accNum, String acname, String type, String contamount, String increm, ProductGoal productGoal, String isDepos, String seccode, String kind, String owner, Integer orderId, String orderStatus, String secacc, String showValueType, String showValue, String retailValue, String qunatity, String volume, String offSet, String sign, int mask, int mask2, DefaultConstructorMarker marker) {
        // The marker is never read. Bits 0 to 31 of mask follow the argument order from details to
        // retailValue, with bit 31 tested through Integer.MIN_VALUE, and mask2 bits 0 to 3 cover
        // qunatity, volume, offSet and sign. For example, mask 6 makes only id and number null.
        this((mask & 1) != 0 ? null : details, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : number, (mask & 8) != 0 ? null : interestBal, (mask & 16) != 0 ? null : relacnt, (mask & 32) != 0 ? null : intPaymant, (mask & 64) != 0 ? null : accountType, (mask & 128) != 0 ? null : openDate, (mask & 256) != 0 ? null : amount, (mask & 512) != 0 ? null : showCurrency, (mask & 1024) != 0 ? null : status, (mask & 2048) != 0 ? null : endDate, (mask & 4096) != 0 ? null : interestRate, (mask & 8192) != 0 ? null : period, (mask & 16384) != 0 ? null : isTransable, (mask & 32768) != 0 ? null : currencyIsoCode, (mask & 65536) != 0 ? null : accNum, (mask & 131072) != 0 ? null : acname, (mask & 262144) != 0 ? null : type, (mask & 524288) != 0 ? null : contamount, (mask & 1048576) != 0 ? null : increm, (mask & 2097152) != 0 ? null : productGoal, (mask & 4194304) != 0 ? null : isDepos, (mask & 8388608) != 0 ? null : seccode, (mask & 16777216) != 0 ? null : kind, (mask & 33554432) != 0 ? null : owner, (mask & 67108864) != 0 ? null : orderId, (mask & 134217728) != 0 ? null : orderStatus, (mask & 268435456) != 0 ? null : secacc, (mask & 536870912) != 0 ? null : showValueType, (mask & 1073741824) != 0 ? null : showValue, (mask & Integer.MIN_VALUE) != 0 ? null : retailValue, (mask2 & 1) != 0 ? null : qunatity, (mask2 & 2) != 0 ? null : volume, (mask2 & 4) != 0 ? null : offSet, (mask2 & 8) != 0 ? null : sign);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public Depo() {
        // Mask -1 has all 32 bits set and mask2 15 sets the last four bits, so all 36 fields start
        // null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 15, null);
    }

    public final String getAccNum() {
        return this.accNum;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getAcname() {
        return this.acname;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getContamount() {
        return this.contamount;
    }

    public final String getCurrencyIsoCode() {
        return this.currencyIsoCode;
    }

    public final ArrayList<InfoDetail> getDetails() {
        return this.details;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIncrem() {
        return this.increm;
    }

    public final String getIntPaymant() {
        return this.IntPaymant;
    }

    public final String getInterestBal() {
        return this.interestBal;
    }

    public final String getInterestRate() {
        return this.interestRate;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getOffSet() {
        return this.offSet;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getPeriod() {
        return this.period;
    }

    @Override
    public String getProductAmount() {
        // Chooses the amount to show by showValueType. "1" uses retailValue, "2" uses amount with
        // a trailing .00 cut off, and anything else, null included, uses amount as it is. A null
        // result becomes an empty string.
        String str;
        String str2 = this.showValueType;
        if (Intrinsics.areEqual(str2, "1")) {
            str = this.retailValue;
        } else if (Intrinsics.areEqual(str2, "2")) {
            String str3 = this.amount;
            // For example, "1500.00" becomes "1500", while "1500.50" and a null amount pass
            // through unchanged.
            if (str3 == null || !StringsKt.endsWith(str3, ".00", false)) {
                str = this.amount;
            } else {
                str = StringsKt.removeSuffix(this.amount, ".00");
            }
        } else {
            str = this.amount;
        }
        return str == null ? "" : str;
    }

    @Override
    public String getProductCurrency() {
        String currencyIsoCode = this.currencyIsoCode;
        return currencyIsoCode == null ? "" : currencyIsoCode;
    }

    @Override
    public String getProductDesc() {
        // Prefers accountType, then owner, then an empty string.
        String str = this.accountType;
        return str == null ? this.owner != null ? this.owner : "" : str;
    }

    public final ProductGoal getProductGoal() {
        return this.productGoal;
    }

    @Override
    public String getProductId() {
        String id = this.id;
        return id == null ? "" : id;
    }

    @Override
    public String getProductIntRate() {
        String str = this.interestRate;
        return str == null ? "" : str;
    }

    @Override
    public String getProductNumber() {
        // Only an isDepos of "2" selects accNum; any other value, null included, falls through to
        // seccode. In both branches a null becomes an empty string.
        if (Intrinsics.areEqual(this.isDepos, "2")) {
            String str = this.accNum;
            return str == null ? "" : str;
        } else {
            String str2 = this.seccode;
            return str2 == null ? "" : str2;
        }
    }

    @Override
    public Integer getProductOrderId() {
        // Unlike the string getters, this and getProductOrderStatus return null rather than an
        // empty string when the value is unset.
        return this.orderId;
    }

    @Override
    public String getProductOrderStatus() {
        return this.orderStatus;
    }

    @Override
    public String getProductSign() {
        String sign = this.sign;
        return sign == null ? "" : sign;
    }

    @Override
    public Integer getProductTitle() {
        String str = this.showValueType;
        if (str != null) {
            // Each one-character string hashes to its char code, so "1", "2" and "3" land on 49,
            // 50 and 51. The equals check inside each case rules out other strings that share the
            // same hash.
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        return Integer.valueOf(R.string.current_amount);
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        return Integer.valueOf(R.string.redemption_amount);
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        return Integer.valueOf(R.string.comming_amount);
                    }
                    break;
            }
        }
        // Any other showValueType, or null, gives no title resource.
        return null;
    }

    @Override
    public PRODUCT_TYPE getProductType() {
        return PRODUCT_TYPE.DEPO;
    }

    public final String getQunatity() {
        return this.qunatity;
    }

    public final String getRelacnt() {
        return this.relacnt;
    }

    public final String getRetailValue() {
        return this.retailValue;
    }

    public final String getSecacc() {
        return this.secacc;
    }

    public final String getSeccode() {
        return this.seccode;
    }

    public final String getShowCurrency() {
        return this.showCurrency;
    }

    public final String getShowValue() {
        return this.showValue;
    }

    public final String getShowValueType() {
        return this.showValueType;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public Integer getViewType() {
        return this.vType;
    }

    public final String getVolume() {
        return this.volume;
    }

    public final String isDepos() {
        return this.isDepos;
    }

    public final String isTransable() {
        return this.isTransable;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void setProductOrderId(int i) {
        // Always stores a non-null value; setOrderId is the setter that can clear it.
        this.orderId = Integer.valueOf(i);
    }

    @Override
    public void setProductOrderStatus(String orderStatus) {
        // Fails with a NullPointerException on a null status, so this path never stores null,
        // unlike setOrderStatus.
        orderStatus.getClass();
        this.orderStatus = orderStatus;
    }

    @Override
    public void setViewType(int i) {
        this.vType = Integer.valueOf(i);
    }

    @Override
    public boolean showCurrency() {
        // True only when showCurrency matches "1"; null or any other value gives false.
        return Intrinsics.areEqual(this.showCurrency, "1");
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        // The same early null check as in createFromParcel.
        parcel.getClass();
        ArrayList<InfoDetail> details = this.details;
        // Writes 0 for a null list, or else 1, the size and each entry in turn, matching the
        // layout the reader expects.
        if (details == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(details.size());
            for (InfoDetail detail : details) {
                detail.writeToParcel(parcel, i);
            }
        }
        parcel.writeString(this.id);
        parcel.writeString(this.number);
        parcel.writeString(this.interestBal);
        parcel.writeString(this.relacnt);
        parcel.writeString(this.IntPaymant);
        parcel.writeString(this.accountType);
        parcel.writeString(this.openDate);
        parcel.writeString(this.amount);
        parcel.writeString(this.showCurrency);
        parcel.writeString(this.status);
        parcel.writeString(this.endDate);
        parcel.writeString(this.interestRate);
        parcel.writeString(this.period);
        parcel.writeString(this.isTransable);
        parcel.writeString(this.currencyIsoCode);
        parcel.writeString(this.accNum);
        parcel.writeString(this.acname);
        parcel.writeString(this.type);
        parcel.writeString(this.contamount);
        parcel.writeString(this.increm);
        ProductGoal productGoal = this.productGoal;
        // The presence flag tells the reader whether a nested goal follows to be parsed.
        if (productGoal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            productGoal.writeToParcel(parcel, i);
        }
        parcel.writeString(this.isDepos);
        parcel.writeString(this.seccode);
        parcel.writeString(this.kind);
        parcel.writeString(this.owner);
        // Writes a flag and then the value, a pair the reader relies on to restore null.
        Integer orderId = this.orderId;
        if (orderId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(orderId.intValue());
        }
        // These last nine strings must keep this order to match the trailing readString calls in
        // createFromParcel.
        parcel.writeString(this.orderStatus);
        parcel.writeString(this.secacc);
        parcel.writeString(this.showValueType);
        parcel.writeString(this.showValue);
        parcel.writeString(this.retailValue);
        parcel.writeString(this.qunatity);
        parcel.writeString(this.volume);
        parcel.writeString(this.offSet);
        parcel.writeString(this.sign);
    }

    /**
     * Simple XML injects parsed values through this constructor. Each parameter annotation must
     * match its field's element name, including IntPaymant and offset exactly as written.
     */
    public Depo(@ElementList(inline = true, required = false) ArrayList<InfoDetail> details, @Element(name = "id", required = false) String id, @Element(name = "number", required = false) String number, @Element(name = "interestBal", required = false) String interestBal, @Element(name = "relacnt", required = false) String relacnt, @Element(name = "IntPaymant", required = false) String intPaymant, @Element(name = "accountType", required = false) String accountType, @Element(name = "openDate", required = false) String openDate, @Element(name = "amount", required = false) String amount, @Element(name = "showCurrency", required = false) String showCurrency, @Element(name = "status", required = false) String status, @Element(name = "endDate", required = false) String endDate, @Element(name = "interestRate", required = false) String interestRate, @Element(name = "period", required = false) String period, @Element(name = "isTransable", required = false) String isTransable, @Element(name = "currencyIsoCode", required = false) String currencyIsoCode, @Element(name = "accNum", required = false) String accNum, @Element(name = "acname", required = false) String acname, @Element(name = "type", required = false) String type, @Element(name = "contamount", required = false) String contamount, @Element(name = "increm", required = false) String increm, @Element(name = "productGoal", required = false) ProductGoal productGoal, @Element(name = "isDepos", required = false) String isDepos, @Element(name = "seccode", required = false) String seccode, @Element(name = "kind", required = false) String kind, @Element(name = "owner", required = false) String owner, @Element(name = "orderId", required = false) Integer orderId, @Element(name = "orderStatus", required = false) String orderStatus, @Element(name = "secacc", required = false) String secacc, @Element(name = "showValueType", required = false) String showValueType, @Element(name = "showValue", required = false) String showValue, @Element(name = "retailValue", required = false) String retailValue, @Element(name = "qunatity", required = false) String qunatity, @Element(name = "volume", required = false) String volume, @Element(name = "offset", required = false) String offSet, @Element(name = "sign", required = false) String sign) {
        this.details = details;
        this.id = id;
        this.number = number;
        this.interestBal = interestBal;
        this.relacnt = relacnt;
        this.IntPaymant = intPaymant;
        this.accountType = accountType;
        this.openDate = openDate;
        this.amount = amount;
        this.showCurrency = showCurrency;
        this.status = status;
        this.endDate = endDate;
        this.interestRate = interestRate;
        this.period = period;
        this.isTransable = isTransable;
        this.currencyIsoCode = currencyIsoCode;
        this.accNum = accNum;
        this.acname = acname;
        this.type = type;
        this.contamount = contamount;
        this.increm = increm;
        this.productGoal = productGoal;
        this.isDepos = isDepos;
        this.seccode = seccode;
        this.kind = kind;
        this.owner = owner;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.secacc = secacc;
        this.showValueType = showValueType;
        this.showValue = showValue;
        this.retailValue = retailValue;
        this.qunatity = qunatity;
        this.volume = volume;
        this.offSet = offSet;
        this.sign = sign;
    }
}

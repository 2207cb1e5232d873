/*
 * Models one loan as received in XML through Simple XML, exposes it to generic product code
 * through the Product interface, and lets it travel between Android components as a Parcelable.
 * Values enter through the annotated constructor, either directly, through the masked constructor,
 * or from Creator.createFromParcel after writeToParcel has flattened them. The two parcel methods
 * must agree field for field on order and on presence flags. Most fields are final, while id,
 * check, matMode, isPayment, serviceType, orderId, orderStatus and the view type can change after
 * construction through setters.
 */
package am.ardshin.mobile.modern.data.model.loan;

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
 * Matches an element named Loan, the same name LoanInfoRequest and LoanInfoResponse use for their
 * single loan. strict=false lets unknown child elements be skipped instead of failing the parse.
 */
@Root(name = "Loan", strict = false)
public final class Loan implements ProductItem, Parcelable {

    /**
     * Inline list: detail entries appear directly inside the Loan element. It is final, so only a
     * constructor sets it, and it may be null.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<InfoDetail> details;

    /**
     * Non-final so that setId can overwrite the identifier that getProductId reports.
     */
    @Element(name = "id", required = false)
    private String id;

    @Element(name = "state", required = false)
    private final String state;

    @Element(name = "description", required = false)
    private final String description;

    @Element(name = "agreementNumber", required = false)
    private final String agreementNumber;

    @Element(name = "termEnd", required = false)
    private final String termEnd;

    @Element(name = "loanAmount", required = false)
    private final String loanAmount;

    @Element(name = "pastDueAmount", required = false)
    private final String pastDueAmount;

    @Element(name = "nextPaymentDate", required = false)
    private final String nextPaymentDate;

    @Element(name = "nextPaymentAmount", required = false)
    private final String nextPaymentAmount;

    @Element(name = "currency", required = false)
    private final String currency;

    @Element(name = "termStart", required = false)
    private final String termStart;

    @Element(name = "termDuration", required = false)
    private final String termDuration;

    @Element(name = "rate", required = false)
    private final String rate;

    @Element(name = "lastPaymentDate", required = false)
    private final String lastPaymentDate;

    /**
     * Flag-like values such as this one stay strings exactly as received; no getter here converts
     * them to booleans.
     */
    @Element(name = "isCardSchedule", required = false)
    private final String isCardSchedule;

    @Element(name = "isTransable", required = false)
    private final String isTransable;

    /**
     * check, matMode, isPayment and serviceType are non-final so their setters can change them
     * after parsing.
     */
    @Element(name = "check", required = false)
    private String check;

    @Element(name = "accNum", required = false)
    private final String accNum;

    @Element(name = "matMode", required = false)
    private String matMode;

    @Element(name = "isPayment", required = false)
    private String isPayment;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "name", required = false)
    private final String name;

    @Element(name = "monthlycommissionamount", required = false)
    private final String monthlycommissionamount;

    @Element(name = "offBalanceAmount", required = false)
    private final String offBalanceAmount;

    @Element(name = "offBalanceIntAmount", required = false)
    private final String offBalanceIntAmount;

    /**
     * Boxed so that a missing element can stay null. setOrderId and setProductOrderId both write
     * here, and the parcel format stores it behind a presence flag.
     */
    @Element(name = "orderId", required = false)
    private Integer orderId;

    @Element(name = "orderStatus", required = false)
    private String orderStatus;

    @Element(name = "isMainAmount", required = false)
    private final String isMainAmount;

    @Element(name = "contract", required = false)
    private final String contract;

    @Element(name = "bmid", required = false)
    private final String bmid;

    @Element(name = "operType", required = false)
    private final String operType;

    @Element(name = "currentAmount", required = false)
    private final String currentAmount;

    /**
     * Not an XML element and not written to the parcel. It starts null, and on a Loan rebuilt from
     * a parcel it stays null until setViewType runs.
     */
    private Integer vType;

    // Default-argument constructor: each set bit in mask (and bit 0 of extraMask for the last
    // argument) replaces the matching argument with null.
    public Loan(ArrayList<InfoDetail> details, String id, String state, String description, String agreementNumber,
            String termEnd, String loanAmount, String pastDueAmount, String nextPaymentDate,
            String nextPaymentAmount, String currency, String termStart, String termDuration, String rate,
            String lastPaymentDate, String isCardSchedule, String isTransable, String check, String accNum,
            String matMode, String isPayment, String serviceType, String name, String monthlycommissionamount,
            String offBalanceAmount, String offBalanceIntAmount, Integer orderId, String orderStatus,
            String isMainAmount, String contract, String bmid, String operType, String currentAmount, int mask,
            int extraMask, DefaultConstructorMarker marker) {
        // Each of the first 32 arguments is tested against its own bit of mask, from 1 for details
        // up to 0x80000000 for operType. currentAmount needs the second mask because an int has no
        // 33rd bit. The marker is never read.
        this((mask & 1) != 0 ? null : details, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : state,
                (mask & 8) != 0 ? null : description, (mask & 0x10) != 0 ? null : agreementNumber,
                (mask & 0x20) != 0 ? null : termEnd, (mask & 0x40) != 0 ? null : loanAmount,
                (mask & 0x80) != 0 ? null : pastDueAmount, (mask & 0x100) != 0 ? null : nextPaymentDate,
                (mask & 0x200) != 0 ? null : nextPaymentAmount, (mask & 0x400) != 0 ? null : currency,
                (mask & 0x800) != 0 ? null : termStart, (mask & 0x1000) != 0 ? null : termDuration,
                (mask & 0x2000) != 0 ? null : rate, (mask & 0x4000) != 0 ? null : lastPaymentDate,
                (mask & 0x8000) != 0 ? null : isCardSchedule, (mask & 0x10000) != 0 ? null : isTransable,
                (mask & 0x20000) != 0 ? null : check, (mask & 0x40000) != 0 ? null : accNum,
                (mask & 0x80000) != 0 ? null : matMode, (mask & 0x100000) != 0 ? null : isPayment,
                (mask & 0x200000) != 0 ? null : serviceType, (mask & 0x400000) != 0 ? null : name,
                (mask & 0x800000) != 0 ? null : monthlycommissionamount,
                (mask & 0x1000000) != 0 ? null : offBalanceAmount,
                (mask & 0x2000000) != 0 ? null : offBalanceIntAmount, (mask & 0x4000000) != 0 ? null : orderId,
                (mask & 0x8000000) != 0 ? null : orderStatus, (mask & 0x10000000) != 0 ? null : isMainAmount,
                (mask & 0x20000000) != 0 ? null : contract, (mask & 0x40000000) != 0 ? null : bmid,
                (mask & 0x80000000) != 0 ? null : operType, (extraMask & 1) != 0 ? null : currentAmount);
    }

    @Override
    public final int describeContents() {
        // Reports no special contents, since no file descriptors are written.
        return 0;
    }

    /**
     * Android locates this public static field by name to rebuild Loan objects from a parcel.
     */
    public static final Parcelable.Creator<Loan> CREATOR = new Loan.Creator();

    public final String getAccNum() {
        return accNum;
    }

    public final String getAgreementNumber() {
        return agreementNumber;
    }

    public final String getBmid() {
        return this.bmid;
    }

    public final String getCheck() {
        return this.check;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrentAmount() {
        return this.currentAmount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ArrayList<InfoDetail> getDetails() {
        return this.details;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastPaymentDate() {
        return this.lastPaymentDate;
    }

    public final String getLoanAmount() {
        return this.loanAmount;
    }

    public final String getMatMode() {
        return this.matMode;
    }

    public final String getMonthlycommissionamount() {
        return this.monthlycommissionamount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    public final String getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    public final String getOffBalanceAmount() {
        return this.offBalanceAmount;
    }

    public final String getOffBalanceIntAmount() {
        return this.offBalanceIntAmount;
    }

    public final String getOperType() {
        return this.operType;
    }

    public final Integer getOrderId() {
        return this.orderId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getPastDueAmount() {
        return this.pastDueAmount;
    }

    /**
     * Product view of the loan amount. A missing value becomes an empty string, so this method
     * never returns null; the same applies to currency, description, id and agreement number
     * below.
     */
    @Override
    public String getProductAmount() {
        String loanAmount = this.loanAmount;
        return loanAmount == null ? "" : loanAmount;
    }

    @Override
    public String getProductCurrency() {
        String currency = this.currency;
        return currency == null ? "" : currency;
    }

    @Override
    public String getProductDesc() {
        String description = this.description;
        return description == null ? "" : description;
    }

    @Override
    public String getProductId() {
        String id = this.id;
        return id == null ? "" : id;

    }

    /**
     * Returns null to Product callers; the raw rate string stays available through getRate.
     */
    @Override
    public String getProductIntRate() {
        return null;
    }

    @Override
    public String getProductNumber() {
        String agreementNumber = this.agreementNumber;
        return agreementNumber == null ? "" : agreementNumber;
    }

    /**
     * Unlike the string getters above, order id and status pass through unchanged and may be null.
     */
    @Override
    public Integer getProductOrderId() {
        return this.orderId;
    }

    @Override
    public String getProductOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Loans supply no sign or title, so Product callers get null for both.
     */
    @Override
    public String getProductSign() {
        return null;
    }

    @Override
    public Integer getProductTitle() {
        return null;
    }

    /**
     * A fixed value that marks this Product as a loan regardless of field contents.
     */
    @Override
    public PRODUCT_TYPE getProductType() {
        return PRODUCT_TYPE.LOAN;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTermDuration() {
        return this.termDuration;
    }

    public final String getTermEnd() {
        return this.termEnd;
    }

    public final String getTermStart() {
        return this.termStart;
    }

    /**
     * Returns whatever setViewType stored, or null before the first call.
     */
    @Override
    public Integer getViewType() {
        return this.vType;
    }

    /**
     * Returns the stored string as received, without interpreting it; the same holds for
     * isMainAmount, isPayment and isTransable.
     */
    public final String isCardSchedule() {
        return this.isCardSchedule;
    }

    public final String isMainAmount() {
        return this.isMainAmount;
    }

    public final String isPayment() {
        return this.isPayment;
    }

    public final String isTransable() {
        return this.isTransable;
    }

    public final void setCheck(String check) {
        this.check = check;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMatMode(String matMode) {
        this.matMode = matMode;
    }

    public final void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Writes the isPayment field, which the isPayment getter returns.
     */
    public final void setPayment(String payment) {
        this.isPayment = payment;
    }

    /**
     * Autoboxes into the same orderId field that setOrderId uses, so whichever setter runs last
     * wins.
     */
    @Override
    public void setProductOrderId(int id) {
        this.orderId = id;
    }

    @Override
    public void setProductOrderStatus(String status) {
        this.orderStatus = status;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Boxes the int into vType, which getViewType returns.
     */
    @Override
    public void setViewType(int viewType) {
        this.vType = viewType;
    }

    /**
     * Returns true for every loan, independent of whether currency is set.
     */
    @Override
    public boolean showCurrency() {
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel so that a null argument fails at once with a NullPointerException,
        // before anything is written.
        parcel.getClass();

        ArrayList<InfoDetail> details = this.details;

        // A leading int flag records whether the list exists: 0 for null, or 1 followed by the
        // size and then each entry. For example, two details write 1, 2 and then the two entries,
        // while null writes only 0. createFromParcel reads the same sequence.
        if (details == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(details.size());

            for (InfoDetail detail : details) {
                // Each entry writes itself with no presence flag of its own, so the list must not
                // contain null elements.
                detail.writeToParcel(parcel, flags);
            }
        }

        // The strings follow in a fixed order that createFromParcel reads back one by one. Adding,
        // removing or reordering a field here needs the same change there, or every later value
        // shifts into the wrong field.
        parcel.writeString(this.id);
        parcel.writeString(this.state);
        parcel.writeString(this.description);
        parcel.writeString(this.agreementNumber);
        parcel.writeString(this.termEnd);
        parcel.writeString(this.loanAmount);
        parcel.writeString(this.pastDueAmount);
        parcel.writeString(this.nextPaymentDate);
        parcel.writeString(this.nextPaymentAmount);
        parcel.writeString(this.currency);
        parcel.writeString(this.termStart);
        parcel.writeString(this.termDuration);
        parcel.writeString(this.rate);
        parcel.writeString(this.lastPaymentDate);
        parcel.writeString(this.isCardSchedule);
        parcel.writeString(this.isTransable);
        parcel.writeString(this.check);
        parcel.writeString(this.accNum);
        parcel.writeString(this.matMode);
        parcel.writeString(this.isPayment);
        parcel.writeString(this.serviceType);
        parcel.writeString(this.name);
        parcel.writeString(this.monthlycommissionamount);
        parcel.writeString(this.offBalanceAmount);
        parcel.writeString(this.offBalanceIntAmount);
        // orderId uses the same flag scheme as details: null writes 0, while an id of 42 writes 1
        // and then 42.
        Integer orderId = this.orderId;

        if (orderId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(orderId);
        }

        parcel.writeString(this.orderStatus);
        parcel.writeString(this.isMainAmount);
        parcel.writeString(this.contract);
        parcel.writeString(this.bmid);
        parcel.writeString(this.operType);
        parcel.writeString(this.currentAmount);
    }


    /**
     * The parameter annotations mirror the field annotations so that Simple XML can fill the final
     * fields through this constructor. The masked constructor, the no-argument constructor and the
     * parcel Creator all end here.
     */
    public Loan(
            @ElementList(inline = true, required = false) ArrayList<InfoDetail> details,
            @Element(name = "id", required = false) String id,
            @Element(name = "state", required = false) String state,
            @Element(name = "description", required = false) String description,
            @Element(name = "agreementNumber", required = false) String agreementNumber,
            @Element(name = "termEnd", required = false) String termEnd,
            @Element(name = "loanAmount", required = false) String loanAmount,
            @Element(name = "pastDueAmount", required = false) String pastDueAmount,
            @Element(name = "nextPaymentDate", required = false) String nextPaymentDate,
            @Element(name = "nextPaymentAmount", required = false) String nextPaymentAmount,
            @Element(name = "currency", required = false) String currency,
            @Element(name = "termStart", required = false) String termStart,
            @Element(name = "termDuration", required = false) String termDuration,
            @Element(name = "rate", required = false) String rate,
            @Element(name = "lastPaymentDate", required = false) String lastPaymentDate,
            @Element(name = "isCardSchedule", required = false) String isCardSchedule,
            @Element(name = "isTransable", required = false) String isTransable,
            @Element(name = "check", required = false) String check,
            @Element(name = "accNum", required = false) String accNum,
            @Element(name = "matMode", required = false) String matMode,
            @Element(name = "isPayment", required = false) String isPayment,
            @Element(name = "serviceType", required = false) String serviceType,
            @Element(name = "name", required = false) String name,
            @Element(name = "monthlycommissionamount", required = false) String monthlycommissionamount,
            @Element(name = "offBalanceAmount", required = false) String offBalanceAmount,
            @Element(name = "offBalanceIntAmount", required = false) String offBalanceIntAmount,
            @Element(name = "orderId", required = false) Integer orderId,
            @Element(name = "orderStatus", required = false) String orderStatus,
            @Element(name = "isMainAmount", required = false) String isMainAmount,
            @Element(name = "contract", required = false) String contract,
            @Element(name = "bmid", required = false) String bmid,
            @Element(name = "operType", required = false) String operType,
            @Element(name = "currentAmount", required = false) String currentAmount
    ) {
        // Stores the list reference exactly as passed; no copy is made here.
        this.details = details;
        this.id = id;
        this.state = state;
        this.description = description;
        this.agreementNumber = agreementNumber;
        this.termEnd = termEnd;
        this.loanAmount = loanAmount;
        this.pastDueAmount = pastDueAmount;
        this.nextPaymentDate = nextPaymentDate;
        this.nextPaymentAmount = nextPaymentAmount;
        this.currency = currency;
        this.termStart = termStart;
        this.termDuration = termDuration;
        this.rate = rate;
        this.lastPaymentDate = lastPaymentDate;
        this.isCardSchedule = isCardSchedule;
        this.isTransable = isTransable;
        this.check = check;
        this.accNum = accNum;
        this.matMode = matMode;
        this.isPayment = isPayment;
        this.serviceType = serviceType;
        this.name = name;
        this.monthlycommissionamount = monthlycommissionamount;
        this.offBalanceAmount = offBalanceAmount;
        this.offBalanceIntAmount = offBalanceIntAmount;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.isMainAmount = isMainAmount;
        this.contract = contract;
        this.bmid = bmid;
        this.operType = operType;
        this.currentAmount = currentAmount;
    }

    public Loan() {
        // A mask of -1 has all 32 bits set, including the sign bit 0x80000000 for operType, and an
        // extraMask of 1 nulls currentAmount, so the result is a Loan with every field null.
        this(null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, -1, 1, null);
    }

    /**
     * Rebuilds a Loan by reading values in exactly the order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator<Loan> {

        @Override
        public final Loan createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Zero means the details list was null; any other value is followed by the size and
            // then the entries.
            int i = parcel.readInt();
            ArrayList<InfoDetail> details = null;

            if (i != 0) {
                int size = parcel.readInt();
                // Presized to the stored count. The loop then reads that many entries through
                // InfoDetail.CREATOR, each consuming its own share of the parcel.
                details = new ArrayList<>(size);
                for (int i1 = 0; i1 != size; ++i1) {
                    details.add(InfoDetail.CREATOR.createFromParcel(parcel));
                }
            }

            String id = parcel.readString();
            String state = parcel.readString();
            String description = parcel.readString();
            String agreementNumber = parcel.readString();
            String termEnd = parcel.readString();
            String loanAmount = parcel.readString();
            String pastDueAmount = parcel.readString();
            String nextPaymentDate = parcel.readString();
            String nextPaymentAmount = parcel.readString();
            String currency = parcel.readString();
            String termStart = parcel.readString();
            String termDuration = parcel.readString();
            String rate = parcel.readString();
            String lastPaymentDate = parcel.readString();
            String isCardSchedule = parcel.readString();
            String isTransable = parcel.readString();
            String check = parcel.readString();
            String accNum = parcel.readString();
            String matMode = parcel.readString();
            String isPayment = parcel.readString();
            String serviceType = parcel.readString();
            String name = parcel.readString();
            String monthlycommissionamount = parcel.readString();
            String offBalanceAmount = parcel.readString();
            String offBalanceIntAmount = parcel.readString();
            // Stays null unless the presence flag read next is nonzero.
            Integer orderId = null;

            // Only a nonzero flag is followed by the value itself, matching the 0, or 1 and value,
            // layout written by writeToParcel.
            if (parcel.readInt() != 0) {
                orderId = parcel.readInt();
            }

            String orderStatus = parcel.readString();
            String isMainAmount = parcel.readString();
            String contract = parcel.readString();
            String bmid = parcel.readString();
            String operType = parcel.readString();
            String currentAmount = parcel.readString();

            // Builds through the annotated constructor, so vType is not restored and stays null on
            // the rebuilt object.
            return new Loan(details, id, state, description, agreementNumber, termEnd,
                    loanAmount, pastDueAmount, nextPaymentDate, nextPaymentAmount, currency, termStart,
                    termDuration, rate, lastPaymentDate, isCardSchedule, isTransable, check,
                    accNum, matMode, isPayment, serviceType, name, monthlycommissionamount, offBalanceAmount,
                    offBalanceIntAmount, orderId, orderStatus, isMainAmount, contract, bmid, operType,
                    currentAmount);
        }

        @Override
        public final Loan[] newArray(int size) {
            return new Loan[size];
        }
    }
}

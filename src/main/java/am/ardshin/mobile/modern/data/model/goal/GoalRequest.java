/*
 * Carries eight optional string values that Simple XML writes as elements of the same names.
 * Reading accepts both missing elements and elements the class does not declare. Callers either
 * pass every value to the full constructor or start from the all-empty instance and fill it
 * through setters.
 */
package am.ardshin.mobile.modern.data.model.goal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * With strict=false the reader ignores any element the class has no field for, instead of failing
 * on it.
 */
@Root(strict = false)
public final class GoalRequest {
    /**
     * Every element here is required=false, so an XML document that lacks one is accepted rather
     * than reported as an error.
     */
    @Element(name = "contract", required = false) private String contract;
    @Element(name = "delete", required = false) private String delete;
    @Element(name = "name", required = false) private String name;
    @Element(name = "amount", required = false) private String amount;
    @Element(name = "kind", required = false) private String kind;
    @Element(name = "attach", required = false) private String attach;
    @Element(name = "closedate", required = false) private String closedate;
    @Element(name = "currency", required = false) private String currency;

    public final String getAmount() {
        return this.amount;
    }

    public final String getAttach() {
        return this.attach;
    }

    public final String getClosedate() {
        return this.closedate;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDelete() {
        return this.delete;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAttach(String attach) {
        this.attach = attach;
    }

    public final void setClosedate(String closedate) {
        this.closedate = closedate;
    }

    public final void setContract(String contract) {
        this.contract = contract;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDelete(String delete) {
        this.delete = delete;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Stores each argument exactly as given, nulls included; no validation or trimming happens
     * here.
     */
    public GoalRequest(String contract, String delete, String name, String amount, String kind, String attach, String closedate, String currency) {
        super();
        this.contract = contract;
        this.delete = delete;
        this.name = name;
        this.amount = amount;
        this.kind = kind;
        this.attach = attach;
        this.closedate = closedate;
        this.currency = currency;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public GoalRequest(String contract, String delete, String name, String amount, String kind, String attach, String closedate, String currency, int mask, DefaultConstructorMarker marker) {
        // One bit per field, in parameter order from 1 for contract up to 128 for currency. For
        // example, mask 5 (1 + 4) blanks contract and name and keeps the other six arguments.
        this((mask & 1) != 0 ? "" : contract,
                (mask & 2) != 0 ? "" : delete,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : amount,
                (mask & 16) != 0 ? "" : kind,
                (mask & 32) != 0 ? "" : attach,
                (mask & 64) != 0 ? "" : closedate,
                (mask & 128) != 0 ? "" : currency);
    }

    public GoalRequest() {
        // Mask 255 sets all eight bits, so every field starts as an empty string and the null
        // arguments are never stored.
        this(null, null, null, null, null, null, null, null, 255, null);
    }
}

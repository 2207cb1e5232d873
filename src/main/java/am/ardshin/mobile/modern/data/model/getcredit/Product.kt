/*
 * Maps one "product" XML element onto a mutable Kotlin object through the Simple XML framework,
 * holding a credit product's terms, document links, nested detail lists and any error fields the
 * same element carries. Every value comes in as an optional string or list, so parsing numbers,
 * dates or flags falls to whoever reads the object. Nested items are reused types: OtherLoan
 * entries and InfoDetail rows. Each property is annotated twice, on the constructor parameter and
 * on the backing field, so the framework can bind it either through the constructor or by setting
 * the field.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import am.ardshin.mobile.modern.data.model.transactions.InfoDetail

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown child elements are skipped rather than failing the parse, and
 * because every member is marked not required, a product element with no children still yields an
 * object with nulls and defaults. OtherLoan items are an inline list, so they sit directly under
 * product with no wrapper element. By contrast, header, details and loanInfo are each read from a
 * wrapper element of that name holding InfoDetail entries, and they stay null when the wrapper is
 * absent. Amounts, rates, period bounds and dates such as providing_amount_min and
 * providing_amount_max are kept as raw text, so a check like min being at most max has to parse
 * them first.
 */
@Root(name = "product", strict = false)
data class Product(
    @param:ElementList(inline = true, required = false)
    @field:ElementList(inline = true, required = false)
    var otherLoans: ArrayList<OtherLoan>? = ArrayList(),
    @param:Element(name = "type", required = false)
    @field:Element(name = "type", required = false)
    var type: String? = null,
    @param:Element(name = "isReadOnlyDay", required = false)
    @field:Element(name = "isReadOnlyDay", required = false)
    var isReadOnlyDay: String? = null,
    @param:Element(name = "discount", required = false)
    @field:Element(name = "discount", required = false)
    var discount: String? = null,
    @param:Element(name = "isSallary", required = false)
    @field:Element(name = "isSallary", required = false)
    var isSallary: String? = null,
    @param:Element(name = "oneClickExceptAcc", required = false)
    @field:Element(name = "oneClickExceptAcc", required = false)
    var oneClickExceptAcc: String? = null,
    @param:Element(name = "product_subclass", required = false)
    @field:Element(name = "product_subclass", required = false)
    var product_subclass: String? = null,
    @param:Element(name = "product_id", required = false)
    @field:Element(name = "product_id", required = false)
    var product_id: String? = null,
    @param:Element(name = "name", required = false)
    @field:Element(name = "name", required = false)
    var name: String? = null,
    @param:Element(name = "product_condition_id", required = false)
    @field:Element(name = "product_condition_id", required = false)
    var product_condition_id: String? = null,
    @param:Element(name = "contract_type", required = false)
    @field:Element(name = "contract_type", required = false)
    var contract_type: String? = null,
    @param:Element(name = "line_type", required = false)
    @field:Element(name = "line_type", required = false)
    var line_type: String? = null,
    @param:Element(name = "providing_amount", required = false)
    @field:Element(name = "providing_amount", required = false)
    var providing_amount: String? = null,
    @param:Element(name = "currency", required = false)
    @field:Element(name = "currency", required = false)
    var currency: String? = null,
    @param:Element(name = "interest_rate", required = false)
    @field:Element(name = "interest_rate", required = false)
    var interest_rate: String? = null,
    @param:Element(name = "interest_effrate", required = false)
    @field:Element(name = "interest_effrate", required = false)
    var interest_effrate: String? = null,
    @param:Element(name = "period_kind", required = false)
    @field:Element(name = "period_kind", required = false)
    var period_kind: String? = null,
    @param:Element(name = "period_count", required = false)
    @field:Element(name = "period_count", required = false)
    var period_count: String? = null,
    @param:Element(name = "repayment_first_date", required = false)
    @field:Element(name = "repayment_first_date", required = false)
    var repayment_first_date: String? = null,
    @param:Element(name = "providing_amount_max", required = false)
    @field:Element(name = "providing_amount_max", required = false)
    var providing_amount_max: String? = null,
    @param:Element(name = "providing_amount_min", required = false)
    @field:Element(name = "providing_amount_min", required = false)
    var providing_amount_min: String? = null,
    @param:Element(name = "period_count_max", required = false)
    @field:Element(name = "period_count_max", required = false)
    var period_count_max: String? = null,
    @param:Element(name = "period_count_min", required = false)
    @field:Element(name = "period_count_min", required = false)
    var period_count_min: String? = null,
    @param:Element(name = "contract_end_date", required = false)
    @field:Element(name = "contract_end_date", required = false)
    var contract_end_date: String? = null,
    @param:Element(name = "loans_availability", required = false)
    @field:Element(name = "loans_availability", required = false)
    var loans_availability: String? = null,
    @param:Element(name = "offerLink", required = false)
    @field:Element(name = "offerLink", required = false)
    var offerLink: String? = null,
    @param:Element(name = "personalSheetLink", required = false)
    @field:Element(name = "personalSheetLink", required = false)
    var personalSheetLink: String? = null,
    @param:Element(name = "statementRepaymentLink", required = false)
    @field:Element(name = "statementRepaymentLink", required = false)
    var statementRepaymentLink: String? = null,
    @param:ElementList(name = "header", required = false)
    @field:ElementList(name = "header", required = false)
    var header: ArrayList<InfoDetail>? = null,
    @param:ElementList(name = "details", required = false)
    @field:ElementList(name = "details", required = false)
    var details: ArrayList<InfoDetail>? = null,
    @param:ElementList(name = "loanInfo", required = false)
    @field:ElementList(name = "loanInfo", required = false)
    var loanInfo: ArrayList<InfoDetail>? = null,
    @param:Element(name = "errorCode", required = false)
    @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,
    @param:Element(name = "errorType", required = false)
    @field:Element(name = "errorType", required = false)
    var errorType: String? = null,
    @param:Element(name = "errorText", required = false)
    @field:Element(name = "errorText", required = false)
    var errorText: String? = null
) {
    // Because this property is declared in the class body rather than the primary constructor, the
    // data class leaves it out of equals, hashCode, toString and copy. Two products that differ
    // only in isOpen therefore compare equal, and a copy starts again at false. It carries no
    // Simple XML annotation, so parsing never sets it and it stays false until code changes it
    // after the object is built.
    var isOpen: Boolean = false
}

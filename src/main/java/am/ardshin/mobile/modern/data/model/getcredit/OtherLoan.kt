/*
 * Models one loan entry read from an XML loans element by Simple XML. Every value is kept as a
 * nullable string and left unparsed, so amounts and currency codes need converting by whoever
 * reads them. isCreditOrg is the only logic here and works from the bank value alone.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The root name is loans and strict is false, so unknown child elements are ignored and absent
 * ones become null.
 */
@Root(name = "loans", strict = false)
data class OtherLoan constructor(
    @field:Element(
        name = "loan_id",
        required = false
    )
    @param:Element(
        name = "loan_id",
        required = false
    ) var loan_id: String?,

    @field:Element(
        name = "bank_name",
        required = false
    )
    @param:Element(
        name = "bank_name",
        required = false
    ) var bank_name: String?,


    @field:Element(
        name = "loan_amount",
        required = false
    )
    @param:Element(
        name = "loan_amount",
        required = false
    ) var loan_amount: String?,

    @field:Element(
        name = "due_amount",
        required = false
    )
    @param:Element(
        name = "due_amount",
        required = false
    ) var due_amount: String?,

    @field:Element(
        name = "loan_currency",
        required = false
    )
    @param:Element(
        name = "loan_currency",
        required = false
    ) var loan_currency: String?,

    @field:Element(
        name = "bank",
        required = false
    )
    @param:Element(
        name = "bank",
        required = false
    ) var bank: String?
) {
    fun isCreditOrg() : Boolean {
        // This is an exact string match: null, "02" or " 2" all give false, and only the literal
        // "2" gives true.
        return this.bank == "2"
    }
}

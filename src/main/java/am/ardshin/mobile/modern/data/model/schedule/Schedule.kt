/*
 * Holds one schedule line read from XML, with every amount, date and colour kept as unparsed text.
 * Each parameter defaults to null, so a missing element leaves its property null.
 */
package am.ardshin.mobile.modern.data.model.schedule

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * ScheduleLine is the element name that the inline list in ScheduleResponse matches. strict keeps
 * its default of true, so an unlisted child element inside a line makes the read fail.
 */
@Root(name = "ScheduleLine")
data class Schedule(
    @field:Element(name = "name", required = false)
    @Element(name = "name", required = false)
    val name: String? = null,

    @field:Element(name = "date", required = false)
    @Element(name = "date", required = false)
    val date: String? = null,

    @field:Element(name = "principalAmount", required = false)
    @Element(name = "principalAmount", required = false)
    val principalAmount: String? = null,

    @field:Element(name = "interestsAmount", required = false)
    @Element(name = "interestsAmount", required = false)
    val interestsAmount: String? = null,

    @field:Element(name = "totalPaymentAmount", required = false)
    @Element(name = "totalPaymentAmount", required = false)
    val totalPaymentAmount: String? = null,

    @field:Element(name = "earlyPaymentAmount", required = false)
    @Element(name = "earlyPaymentAmount", required = false)
    val earlyPaymentAmount: String? = null,

    @field:Element(name = "rowColor", required = false)
    @Element(name = "rowColor", required = false)
    val rowColor: String? = null,

    @field:Element(name = "principalBalance", required = false)
    @Element(name = "principalBalance", required = false)
    val principalBalance: String? = null,

    @field:Element(name = "interestsBalance", required = false)
    @Element(name = "interestsBalance", required = false)
    val interestsBalance: String? = null,

    @field:Element(name = "ACCRUED", required = false)
    @Element(name = "ACCRUED", required = false)
    val ACCRUED: String? = null,

    @field:Element(name = "commissionAmount", required = false)
    @Element(name = "commissionAmount", required = false)
    val commissionAmount: String? = null

){
    // This is declared in the body, so it is never read from XML and starts false. It is also left
    // out of the data class equals, hashCode, toString and copy.
    var isCash: Boolean = false
}

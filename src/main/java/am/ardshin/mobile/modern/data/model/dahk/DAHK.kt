/*
 * Represents one debt record read from XML, with its own error fields. It also carries extra
 * state, declared in the body, that the XML mapping never fills.
 */
package am.ardshin.mobile.modern.data.model.dahk

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every constructor property defaults to an empty string, so a record built in code without
 * arguments starts with empty text, not null.
 */
@Root(strict = false)
data class DAHK(
    @field:Element(name="requestid", required = false)
    @param:Element(name="requestid", required = false)
    var requestid:String? = "",
    @field:Element(name="debt", required = false)
    @param:Element(name="debt", required = false)
    var debt:String? = "",
    @field:Element(name="debtor", required = false)
    @param:Element(name="debtor", required = false)
    var debtor:String? = "",
    @field:Element(name="isCalcPercent", required = false)
    @param:Element(name="isCalcPercent", required = false)
    var isCalcPercent:String? = "",
    @field:Element(name="percent", required = false)
    @param:Element(name="percent", required = false)
    var percent:String? = "",
    @field:Element(name="debtorCode", required = false)
    @param:Element(name="debtorCode", required = false)
    var debtorCode:String? = "",
    @field:Element(name="objname", required = false)
    @param:Element(name="objname", required = false)
    var objname:String? = "",
    @field:Element(name="note", required = false)
    @param:Element(name="note", required = false)
    var note:String? = "",
    @field:Element(name="mdate", required = false)
    @param:Element(name="mdate", required = false)
    var mdate:String? = "",
    @field:Element(name="isAllow", required = false)
    @param:Element(name="isAllow", required = false)
    var isAllow:String? = "",
    @field:Element(name="plaintiffname", required = false)
    @param:Element(name="plaintiffname", required = false)
    var plaintiffname:String? = "",
    @field:Element(name="totalDebt", required = false)
    @param:Element(name="totalDebt", required = false)
    var totalDebt:String? = "",
    @field:Element(name="errorCode", required = false)
    @param:Element(name="errorCode", required = false)
    var errorCode:String? = "",
    @field:Element(name="errorType", required = false)
    @param:Element(name="errorType", required = false)
    var errorType:String? = "",
    @field:Element(name="errorText", required = false)
    @param:Element(name="errorText", required = false)
    var errorText:String? = "")
{
    // Body properties sit outside the constructor, so they have no XML annotations. They are also
    // left out of the generated toString, hashCode, copy and componentN functions.
    var amountInputted:Double = 0.0
    var isFooter:Boolean = false
    var round:Int = 0
    // This starts true, while the other body fields start at zero, false or empty.
    var isChecked:Boolean = true

    var debtAll:String = ""
    var amountToPayAll:String = ""

    var type:String = ""
    var own:String = ""
    var productIdFromTemplate:String = ""

    // Overrides the generated equality so that only requestid counts. For example, two records
    // with requestid "7" but different debt values are equal, and two with null ids are equal too.
    // List lookups such as contains or indexOf therefore match by request id alone.
    override fun equals(other: Any?): Boolean
    {
        if(other is DAHK)
        {
            return other.requestid == this.requestid
        }
        else
        {
            // Any other type, and null, is never equal to a DAHK.
            return false
        }
    }

    override fun hashCode(): Int = requestid?.hashCode() ?: 0
}

/*
 * Holds the reply to a deposit transfer as nullable strings: the commission and its currency,
 * document identifiers and statuses, and an error code, type and text. Simple XML fills it through
 * the annotated constructor parameters, and because the class is not strict, extra elements in the
 * reply are ignored.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Element names are matched exactly, so Commission, CommissionCurrency and DocumentId must arrive
 * capitalised, while docStatus, status and ndoc stay lowercase. Any element that is not present
 * leaves its property null.
 */
@Root(strict = false)
data class DepositTransferResponse (

        @field:Element(name = "Commission" , required = false)
        @param:Element(name = "Commission" , required = false)
        var Commission: String?,
        @field:Element(name = "CommissionCurrency" , required = false)
        @param:Element(name = "CommissionCurrency" , required = false)
        var CommissionCurrency: String?,
        @field:Element(name = "DocumentId" , required = false)
        @param:Element(name = "DocumentId" , required = false)
        var DocumentId: String?,
        @field:Element(name = "docStatus" , required = false)
        @param:Element(name = "docStatus" , required = false)
        var docStatus: String?,
        @field:Element(name = "status" , required = false)
        @param:Element(name = "status" , required = false)
        var status: String?,
        @field:Element(name = "ndoc" , required = false)
        @param:Element(name = "ndoc" , required = false)
        var ndoc: String?,
        @field:Element(name = "errorCode" , required = false)
        @param:Element(name = "errorCode" , required = false)
        var errorCode: String?,
        @field:Element(name = "errorType" , required = false)
        @param:Element(name = "errorType" , required = false)
        var errorType: String?,
        @field:Element(name = "errorText" , required = false)
        @param:Element(name = "errorText" , required = false)
        var errorText: String?
)

/*
 * Maps an XML reply carrying a commission amount and currency, a status, a document id, a state
 * code and optional error details onto a data class through Simple XML. Every value stays a
 * nullable String, so numeric-looking fields such as Commission arrive as text and any parsing is
 * up to the caller.
 */
package am.ardshin.mobile.modern.data.model.packegeservice

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Element names are matched case-sensitively: Commission, CommissionCurrency and DocumentId start
 * uppercase while status and state do not. The property names mirror that casing, and required =
 * false turns a missing element into null rather than a parse failure.
 */
@Root(strict = false)
data class PackageServiceResponse (
        @param:Element(name = "Commission", required = false)
        @field:Element(name = "Commission", required = false)
        var Commission: String?
        ,
        @param:Element(name = "CommissionCurrency", required = false)
        @field:Element(name = "CommissionCurrency", required = false)
        var CommissionCurrency: String?
        ,
        @param:Element(name = "status", required = false)
        @field:Element(name = "status", required = false)
        var status: String?
        ,
        @param:Element(name = "DocumentId", required = false)
        @field:Element(name = "DocumentId", required = false)
        var DocumentId: String?
        ,
        @param:Element(name = "state", required = false)
        @field:Element(name = "state", required = false)
        var state: String?
        ,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?
        ,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?
        ,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?
)

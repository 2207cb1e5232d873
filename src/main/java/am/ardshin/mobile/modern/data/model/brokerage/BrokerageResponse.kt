/*
 * Holds the parsed XML reply to a brokerage request: commission, status and document id, or error
 * code, type and text, all as nullable strings.
 */
package am.ardshin.mobile.modern.data.model.brokerage

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict root skips unknown elements; with required = false and null defaults, any absent
 * element stays null, so callers check which fields arrived.
 */
@Root(strict = false)
data class BrokerageResponse(
    @field:Element(name = "Commission", required = false) @param:Element(name = "Commission", required = false) val commission: String? = null,
    @field:Element(name = "status", required = false) @param:Element(name = "status", required = false) val status: String? = null,
    @field:Element(name = "DocumentId", required = false) @param:Element(name = "DocumentId", required = false) val documentId: String? = null,

    @field:Element(name = "errorCode", required = false) @param:Element(name = "errorCode", required = false) val errorCode: String? = null,
    @field:Element(name = "errorType", required = false) @param:Element(name = "errorType", required = false) val errorType: String? = null,
    @field:Element(name = "errorText", required = false) @param:Element(name = "errorText", required = false) val errorText: String? = null

)

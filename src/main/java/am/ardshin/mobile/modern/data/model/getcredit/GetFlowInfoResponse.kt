package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Model class for the flow info response.
 */
@Root(strict = false)
data class GetFlowInfoResponse(
        @param:Element(name = "amount", required = false)
        @field:Element(name = "amount", required = false)
        var amount: String?,
        @param:Element(name = "refnum", required = false)
        @field:Element(name = "refnum", required = false)
        var refnum: String?,
        @param:Element(name = "url", required = false)
        @field:Element(name = "url", required = false)
        var url: String?,
        @param:Element(name = "amoId", required = false)
        @field:Element(name = "amoId", required = false)
        var amoId: String?,
        @param:Element(name = "rate", required = false)
        @field:Element(name = "rate", required = false)
        var rate: String?,
        @param:Element(name = "effRate", required = false)
        @field:Element(name = "effRate", required = false)
        var effRate: String?,
        @param:Element(name = "period", required = false)
        @field:Element(name = "period", required = false)
        var period: String?,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?
)

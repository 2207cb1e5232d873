/*
 * Holds the XML reply to a deposit extension request, which Simple XML parses into nullable
 * strings. The matdate, rate, perkind, minCount, maxCount, autoroll and autorollPeriod values come
 * back as unparsed text beside status, docStatus and the three error fields. Nothing here checks
 * which group is filled, so callers decide the outcome from status or errorCode and convert
 * numbers and dates themselves.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because every Element is required = false, a tag missing from the reply leaves its property null
 * instead of raising an error, and strict = false makes the parser ignore tags that are not
 * declared. Numeric values stay text, so comparing minCount with maxCount as strings orders "10"
 * before "9"; convert them with toInt first. Data class equality compares all thirteen properties.
 */
@Root(strict = false)
data class DepositExtendResponse(
    @field:Element(name = "matdate", required = false)
    @param:Element(name = "matdate", required = false)
    var matdate: String?,
    @field:Element(name = "rate", required = false)
    @param:Element(name = "rate", required = false)
    var rate: String?,
    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var DocumentId: String?,
    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,
    @field:Element(name = "perkind", required = false)
    @param:Element(name = "perkind", required = false)
    var perkind: String?,
    @field:Element(name = "minCount", required = false)
    @param:Element(name = "minCount", required = false)
    var minCount: String?,
    @field:Element(name = "maxCount", required = false)
    @param:Element(name = "maxCount", required = false)
    var maxCount: String?,
    @field:Element(name = "autoroll", required = false)
    @param:Element(name = "autoroll", required = false)
    var autoroll: String?,
    @field:Element(name = "autorollPeriod", required = false)
    @param:Element(name = "autorollPeriod", required = false)
    var autorollPeriod: String?,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
)

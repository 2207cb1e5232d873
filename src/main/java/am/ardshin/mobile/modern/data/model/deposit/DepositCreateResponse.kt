/*
 * Maps an XML reply about creating a deposit onto one flat object in which every child element
 * becomes a nullable string, so deposit terms, document status and error fields share one shape.
 * Simple XML builds it, and callers must parse any numeric or date text themselves and read the
 * error fields to tell a failed reply from a successful one.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is false, child elements the class does not name are skipped instead of failing
 * the read, and because each element has required = false, any of them may be missing, which
 * leaves that property null. Each element is annotated on both the constructor parameter and the
 * field, so the framework can build the object through the constructor and map the field. Names
 * must match the XML exactly, including the capital D in DocumentId.
 */
@Root(strict=false)
data class DepositCreateResponse(
    @param:Element(name = "patternId", required = false) @field:Element(name = "patternId", required = false) var patternId: String?,
    @param:Element(name = "perkind", required = false) @field:Element(name = "perkind", required = false) var perkind: String?,
    @param:Element(name = "rate", required = false) @field:Element(name = "rate", required = false) var rate: String?,
    @param:Element(name = "finalAmo", required = false) @field:Element(name = "finalAmo", required = false) var finalAmo: String?,
    @param:Element(name = "minMonth", required = false) @field:Element(name = "minMonth", required = false) var minMonth: String?,
    @param:Element(name = "maxMonth", required = false) @field:Element(name = "maxMonth", required = false) var maxMonth: String?,
    @param:Element(name = "minAmount", required = false) @field:Element(name = "minAmount", required = false) var minAmount: String?,
    @param:Element(name = "maxAmount", required = false) @field:Element(name = "maxAmount", required = false) var maxAmount: String?,
    @param:Element(name = "amount", required = false) @field:Element(name = "amount", required = false) var amount: String?,
    @param:Element(name = "percount", required = false) @field:Element(name = "percount", required = false) var percount: String?,
    @param:Element(name = "currency", required = false) @field:Element(name = "currency", required = false) var currency: String?,
    @param:Element(name = "income", required = false) @field:Element(name = "income", required = false) var income: String?,
    @param:Element(name = "matdate", required = false) @field:Element(name = "matdate", required = false) var matdate: String?,
    @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) var status: String?,
    @param:Element(name = "DocumentId", required = false) @field:Element(name = "DocumentId", required = false) var DocumentId: String?,
    @param:Element(name = "docStatus", required = false) @field:Element(name = "docStatus", required = false) var docStatus: String?,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String?,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String?,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String?,
    @param:Element(name = "isWrongDay", required = false) @field:Element(name = "isWrongDay", required = false) var isWrongDay: String?
)

/*
 * Maps an XML reply that lists pre-proposals, together with a status and three error fields.
 * Simple XML fills every property, and any property whose element is absent stays null, so callers
 * must check each one.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A non-strict root lets the parser skip XML elements with no matching property instead of failing
 * the whole read.
 */
@Root(strict = false)
data class ProposalInfoResponse(
    @field:ElementList(name = "proposals", required = false)
    @param:ElementList(name = "proposals", required = false)
    var proposals: ArrayList<PreProposal>?,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,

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

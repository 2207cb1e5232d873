/*
 * Maps a Simple XML reply to applying for a loan proposal: a status string and the three shared
 * error elements, each optional.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor for this
 * class.
 */
@Root(strict = false)
data class LoanProposalApplyResponse(
    @param:Element(name = "status", required = false) @field:Element(name = "status", required = false) var status: String? = null,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false) var errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false) var errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false) var errorText: String? = null
)

/*
 * Holds the outcome of a loan-selection check read from XML by Simple XML. All four elements are
 * optional, so any missing tag leaves its property null rather than failing the parse. Each
 * property carries both a field and a constructor-parameter annotation, so Simple XML can build
 * the immutable-shaped data class through its constructor while still mapping the fields.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, child elements not declared here are skipped instead of raising an
 * error.
 */
@Root(strict = false)
data class LoanSelectToCheckResponse constructor(
    @field:Element(
        name = "refnum",
        required = false
    )
    @param:Element(
        name = "refnum",
        required = false
    ) var refnum: String?,

    @field:Element(
        name = "errorCode",
        required = false
    )
    @param:Element(
        name = "errorCode",
        required = false
    ) var errorCode: String?,


    @field:Element(
        name = "errorType",
        required = false
    )
    @param:Element(
        name = "errorType",
        required = false
    ) var errorType: String?,

    @field:Element(
        name = "errorText",
        required = false
    )
    @param:Element(
        name = "errorText",
        required = false
    ) var errorText: String?
)

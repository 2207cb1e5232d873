/*
 * Maps the XML reply to an international transfer request onto nullable strings with Simple XML.
 * Every element is optional and the root is non-strict, so unknown elements are skipped and absent
 * ones stay null. Transfer details (commission and its currency, document date, number, id and
 * status) and error details (errorCode, errorType, errorText) share this one shape, so a reply may
 * fill either group.
 */
package am.ardshin.mobile.modern.data.model.international

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each property is annotated on both the field and the constructor parameter. The data class has
 * no no-argument constructor, so Simple XML must match elements to parameters by these names when
 * it builds the object.
 */
@Root(strict = false)
data class InternationalTransferResponse(
    @field:Element(name = "Commission", required = false)
    @param:Element(name = "Commission", required = false)
    var Commission: String?,

    @field:Element(name = "CommissionCurrency", required = false)
    @param:Element(name = "CommissionCurrency", required = false)
    var CommissionCurrency: String?,

    @field:Element(name = "docDate", required = false)
    @param:Element(name = "docDate", required = false)
    var docDate: String?,

    @field:Element(name = "ndoc", required = false)
    @param:Element(name = "ndoc", required = false)
    var ndoc: String?,

    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    var DocumentId: String?,

    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    var status: String?,

    @field:Element(name = "needPurpose", required = false)
    @param:Element(name = "needPurpose", required = false)
    var needPurpose: String?,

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

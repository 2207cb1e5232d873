/*
 * Maps the XML reply of a parking fine payment, rooted at setParkingFinePayment, into commission,
 * cost, status and document fields plus an error code and text, all kept as raw nullable strings.
 */
package am.ardshin.mobile.modern.data.model.police

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "setParkingFinePayment", strict = false)
data class ParkingFinePaymentResponse(
	@field:Element(name = "Commission", required = false)
	@param:Element(name = "Commission", required = false)
    var commission: String? = null,
	@field:Element(name = "trnCommission", required = false)
	@param:Element(name = "trnCommission", required = false)
    var trnCommission: String? = null,
	@field:Element(name = "trnCommAmount", required = false)
	@param:Element(name = "trnCommAmount", required = false)
    var trnCommAmount: String? = null,
	@field:Element(name = "cost", required = false)
	@param:Element(name = "cost", required = false)
    var cost: String? = null,
	@field:Element(name = "status", required = false)
	@param:Element(name = "status", required = false)
    var status: String? = null,
	@field:Element(name = "docStatus", required = false)
	@param:Element(name = "docStatus", required = false)
    var docStatus: String? = null,
	@field:Element(name = "DocumentId", required = false)
	@param:Element(name = "DocumentId", required = false)
    var documentId: String? = null,
	@field:Element(name = "ndoc", required = false)
	@param:Element(name = "ndoc", required = false)
    var ndoc: String? = null,
	@field:Element(name = "errorCode", required = false)
	@param:Element(name = "errorCode", required = false)
    var errorCode: String? = null,
	@field:Element(name = "errorText", required = false)
	@param:Element(name = "errorText", required = false)
    var errorText: String? = null,
)

/*
 * Maps the XML reply of a parking payment, rooted at setParkingPayment, into commission, amount,
 * status, document id and number, and an error code and text, each a nullable string.
 */
package am.ardshin.mobile.modern.data.model.police

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "setParkingPayment", strict = false)
data class ParkingPaymentResponse(
	@field:Element(name = "Commission", required = false)
	@param:Element(name = "Commission", required = false)
    var commission: String?,
	@field:Element(name = "Amount", required = false)
	@param:Element(name = "Amount", required = false)
    var Amount: String?,
	@field:Element(name = "status", required = false)
	@param:Element(name = "status", required = false)
    var status: String?,
	@field:Element(name = "docStatus", required = false)
	@param:Element(name = "docStatus", required = false)
    var docStatus: String?,
	@field:Element(name = "DocumentId", required = false)
	@param:Element(name = "DocumentId", required = false)
    var documentId: String?,
	@field:Element(name = "ndoc", required = false)
	@param:Element(name = "ndoc", required = false)
    var ndoc: String?,
	@field:Element(name = "errorCode", required = false)
	@param:Element(name = "errorCode", required = false)
    var errorCode: String?,
	@field:Element(name = "errorText", required = false)
	@param:Element(name = "errorText", required = false)
    var errorText: String?)

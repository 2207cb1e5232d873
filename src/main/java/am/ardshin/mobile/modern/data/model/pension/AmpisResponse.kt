/*
 * Maps an XML reply holding a pension record (psn, names, birth date, balance, currency) or an
 * error code, type and text into one object through Simple XML. Every element is optional and
 * nullable, so a missing tag leaves its property null instead of failing the parse, and amounts
 * and dates stay raw strings for callers to convert.
 */
package am.ardshin.mobile.modern.data.model.pension

import org.simpleframework.xml.Element

data class AmpisResponse(
	@field:Element(name = "psn", required = false)
	@Element(name = "psn", required = false)
    var psn: String?,
	@field:Element(name = "lastName", required = false)
	@Element(name = "lastName", required = false)
    var lastName: String?,
	@field:Element(name = "firstName", required = false)
	@Element(name = "firstName", required = false)
    var firstName: String?,
	@field:Element(name = "birthDate", required = false)
	@Element(name = "birthDate", required = false)
    var birthDate: String?,
	@field:Element(name = "balance", required = false)
	@Element(name = "balance", required = false)
    var balance: String?,
	@field:Element(name = "currency", required = false)
	@Element(name = "currency", required = false)
    var currency: String?,
	@field:Element(name = "errorCode", required = false)
	@Element(name = "errorCode", required = false)
    var errorCode: String?,
	@field:Element(name = "errorType", required = false)
	@Element(name = "errorType", required = false)
    var errorType: String?,
	@field:Element(name = "errorText", required = false)
	@Element(name = "errorText", required = false)
    var errorText: String?)

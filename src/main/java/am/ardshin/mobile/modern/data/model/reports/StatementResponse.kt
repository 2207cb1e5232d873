/*
 * Maps an XML statement reply via Simple XML: statement strings inside a "statems" wrapper
 * element, plus document id, status, commission and error fields, each optional and left null when
 * its element is absent.
 */
package am.ardshin.mobile.modern.data.model.reports

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Non-strict root lets unknown elements pass without failing the parse; with inline set to false,
 * the list needs its wrapper element.
 */
@Root(strict = false)
data class StatementResponse(

	@field:ElementList(name = "statems", required = false)
	@ElementList(name = "statems", required = false, inline = false)
	val statems: ArrayList<String>? = null,

	@field:Element(name = "DocumentId", required = false)
	@Element(name = "DocumentId", required = false)
	val documentId: String? = null,

	@field:Element(name = "status", required = false)
	@Element(name = "status", required = false)
	val status: String? = null,

	@field:Element(name = "commission", required = false)
	@Element(name = "commission", required = false)
	val commission: String? = null,

	@field:Element(name = "errorCode", required = false)
	@Element(name = "errorCode", required = false)
	val errorCode: String? = null,

	@field:Element(name = "errorType", required = false)
	@Element(name = "errorType", required = false)
	val errorType: String? = null,

	@field:Element(name = "errorText", required = false)
	@Element(name = "errorText", required = false)
	val errorText: String? = null
)

/*
 * Groups requisites under one currency for Simple XML parsing; because the list is inline, the
 * requisite elements sit directly inside the byCurrency element with no wrapper.
 */
package am.ardshin.mobile.modern.data.model.requisites

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "byCurrency", strict = false)
data class ByCurrency (
	@field:Element(name = "currency", required = false)
	@param:Element(name = "currency", required = false)
	var currency : String?,

	@field:ElementList(inline = true, required = false)
	@param:ElementList(inline = true, required = false)
	var requisites : ArrayList<Requisite>?
)

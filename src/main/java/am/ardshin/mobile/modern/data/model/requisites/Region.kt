/*
 * Holds one country entry of requisites data, parsed by Simple XML from a "countries" element with
 * optional country, currency and type text.
 */
package am.ardshin.mobile.modern.data.model.requisites

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "countries", strict = false)
data class Region (
	@field:Element(name = "country", required = false)
	@param:Element(name = "country", required = false)
	var country: String?,

	@field:Element(name = "currency", required = false)
	@param:Element(name = "currency", required = false)
	var currency: String?,

	@field:Element(name = "type", required = false)
	@param:Element(name = "type", required = false)
	var type: String?
) {
	// Shown as the country name, empty when none is set
	override fun toString(): String {
		// The Elvis fallback keeps the non-null String return that toString requires.
		return country ?: ""
	}
}

/*
 * Maps an XML response through Simple XML. The non-strict root ignores unknown elements, and every
 * element is optional, so any missing one stays null. Each element is annotated on both the
 * constructor parameter and the field, which lets this immutable data class be built through its
 * constructor. The companies element becomes a single CompanyCasco.
 */
package am.ardshin.mobile.modern.data.model.insurance

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class AppaPlaceHolderParamsResponse(
    @param:Element(required = false, name = "state")
    @field:Element(required = false, name = "state")
    val state: String? = null,

    @param:Element(required = false, name = "orderId")
    @field:Element(required = false, name = "orderId")
    val orderId: String? = null,

    @param:Element(required = false, name = "companies")
    @field:Element(required = false, name = "companies")
    val companyCasco: CompanyCasco? = null,

    @param:Element(required = false, name = "errorCode")
    @field:Element(required = false, name = "errorCode")
    val errorCode: String? = null,

    @param:Element(required = false, name = "errorType")
    @field:Element(required = false, name = "errorType")
    val errorType: String? = null,

    @param:Element(required = false, name = "errorText")
    @field:Element(required = false, name = "errorText")
    val errorText: String? = null
)

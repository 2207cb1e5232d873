/*
 * Maps an XML reply to a list of vehicle use types plus optional errorCode, errorType and
 * errorText. Simple XML builds it through the annotated constructor, and strict = false lets
 * unknown elements through without failing.
 */
package am.ardshin.mobile.modern.data.model.insurance

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class VehicleUseTypeResponse(
    @field:ElementList(name = "vehicleUseTypes", required = false)
    @param:ElementList(name = "vehicleUseTypes", required = false)
    var useTypes: ArrayList<VehicleUseType>? = null,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null
)

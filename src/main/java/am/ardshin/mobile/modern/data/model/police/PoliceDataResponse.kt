/*
 * Maps a getPolice XML reply through Simple XML into inline violation entries plus an optional
 * error code, type and text.
 */
package am.ardshin.mobile.modern.data.model.police

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Each property carries both parameter and field annotations so the parser can build the class
 * through its constructor, and missing elements arrive as null.
 */
@Root(name = "getPolice", strict = false)
data class PoliceDataResponse (
    @param:ElementList(inline = true, required = false)
    @field:ElementList(inline = true, required = false)
    val violations: ArrayList<Police>? = null,
    @param:Element(name = "errorCode", required = false)
    @field:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @param:Element(name = "errorType", required = false)
    @field:Element(name = "errorType", required = false)
    var errorType: String?,
    @param:Element(name = "errorText", required = false)
    @field:Element(name = "errorText", required = false)
    var errorText: String?
)

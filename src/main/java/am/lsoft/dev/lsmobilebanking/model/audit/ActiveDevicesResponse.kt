/*
 * Reads a device-list reply through Simple XML annotations: the ActiveDevice entries plus optional
 * errorCode, errorType and errorText values.
 */
package am.lsoft.dev.lsmobilebanking.model.audit

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With inline = true, the ActiveDevice entries sit directly under the root with no wrapping list
 * element, and each entry is recognised by its terminateActDevice root name. When no entries
 * appear, required = false leaves activeDevices null instead of failing the parse.
 */
@Root(strict = false)
data class ActiveDevicesResponse(@field:ElementList(inline = true, required = false)
                                 @param:ElementList(inline = true, required = false)
                                 var activeDevices: ArrayList<ActiveDevice>?,
                                 @field:Element(name = "errorCode", required = false)
                                 @param:Element(name = "errorCode", required = false)
                                 val errorCode: String? = null,
                                 @field:Element(name = "errorType", required = false)
                                 @param:Element(name = "errorType", required = false)
                                 val errorType: String? = null,
                                 @field:Element(name = "errorText", required = false)
                                 @param:Element(name = "errorText", required = false)
                                 val errorText: String? = null)

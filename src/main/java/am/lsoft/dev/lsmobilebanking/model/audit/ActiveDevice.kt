/*
 * Maps one device element of an XML response through the Simple XML framework; every element is
 * optional, so a missing tag leaves its property null.
 */
package am.lsoft.dev.lsmobilebanking.model.audit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "terminateActDevice", strict = false)
data class ActiveDevice(
  @field:Element(name = "description", required = false)
  @param:Element(name = "description", required = false)
  val description: String? = null,
  @field:Element(name = "valuedate", required = false)
  @param:Element(name = "valuedate", required = false)
  val valuedate: String? = null,
  @field:Element(name = "os", required = false)
  @param:Element(name = "os", required = false)
  val os: String? = null,
  @field:Element(name = "app_version", required = false)
  @param:Element(name = "app_version", required = false)
  val app_version: String? = null,
  @field:Element(name = "system_version", required = false)
  @param:Element(name = "system_version", required = false)
  val system_version: String? = null,
  @field:Element(name = "own", required = false)
  @param:Element(name = "own", required = false)
  val own: String? = null,
  @field:Element(name = "deviceId", required = false)
  @param:Element(name = "deviceId", required = false)
  val deviceId: String? = null)

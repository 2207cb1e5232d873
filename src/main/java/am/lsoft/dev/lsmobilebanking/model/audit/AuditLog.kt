/*
 * Maps one AuditLog XML element to its description, details, valuedate and os strings using Simple
 * XML.
 */
package am.lsoft.dev.lsmobilebanking.model.audit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets extra child elements go unread, and required = false on each element leaves
 * its property null when that tag is missing.
 */
@Root(name = "AuditLog", strict = false)
data class AuditLog(
  @field:Element(name = "description", required = false)
  @param:Element(name = "description", required = false)
  val description: String? = null,
  @field:Element(name = "details", required = false)
  @param:Element(name = "details", required = false)
  val details: String? = null,
  @field:Element(name = "valuedate", required = false)
  @param:Element(name = "valuedate", required = false)
  val valuedate: String? = null,
  @field:Element(name = "os", required = false)
  @param:Element(name = "os", required = false)
  val os: String? = null)

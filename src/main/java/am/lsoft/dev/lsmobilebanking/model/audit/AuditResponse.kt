/*
 * Holds an audit response parsed by Simple XML: a list of audit log entries plus an optional error
 * code, type and text, any of which may be missing and then stay null.
 */
package am.lsoft.dev.lsmobilebanking.model.audit

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class AuditResponse(
    @param:ElementList(required = false, inline = true)
    @field:ElementList(required = false, inline = true)
    var auditLogs: ArrayList<AuditLog>?,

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

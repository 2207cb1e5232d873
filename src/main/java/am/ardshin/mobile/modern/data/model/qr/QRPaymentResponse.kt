/*
 * Maps an XML QR payment reply into a data class and exposes its error code and text through
 * ErrorInfo. Every element is optional, so any field may be null when the reply omits it.
 */
package am.ardshin.mobile.modern.data.model.qr

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import unnamed.ErrorInfo

/**
 * strict = false lets the parser skip elements this class does not declare. docStatus alone has no
 * default, so Kotlin callers must pass it.
 */
@Root(strict = false)
data class QRPaymentResponse(
    @field:Element(name = "DocumentId", required = false)
    @param:Element(name = "DocumentId", required = false)
    val DocumentId: String? = null,

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    val status: String? = null,

    @field:Element(name = "docStatus", required = false)
    @param:Element(name = "docStatus", required = false)
    var docStatus: String?,

    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    val errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    val errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    val errorText: String? = null,
) : ErrorInfo {
    override fun getErrCode(): String? = errorCode

    override fun getErrText(): String? = errorText
}

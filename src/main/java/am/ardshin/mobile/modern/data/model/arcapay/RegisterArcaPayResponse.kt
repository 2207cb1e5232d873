/*
 * Reads an XML registration reply into a status, a refId and the error code, type and text, all
 * optional strings that default to null.
 */
package am.ardshin.mobile.modern.data.model.arcapay

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Each value is annotated on both field and constructor parameter so Simple XML can build this
 * immutable data class through its constructor.
 */
@Root(strict = false)
data class RegisterArcaPayResponse(

    @field:Element(name = "status", required = false)
    @param:Element(name = "status", required = false)
    val status: String? = null,

    @field:Element(name = "refId", required = false)
    @param:Element(name = "refId", required = false)
    val refId: String? = null,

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

/*
 * Holds an XML reply that carries only error details; each of the three fields is read from a
 * child element and stays null when that element is missing.
 */
package am.ardshin.mobile.modern.data.model.arcapay

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Setting strict to false makes Simple XML skip unknown elements instead of failing the read.
 */
@Root(strict = false)
data class AccountArcaPayResponse(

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

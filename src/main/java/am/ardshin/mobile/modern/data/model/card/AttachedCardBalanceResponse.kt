/*
 * Maps an XML reply carrying a balance plus an optional error code, type and text into nullable
 * strings that Simple XML fills through the annotated constructor.
 */
package am.ardshin.mobile.modern.data.model.card

import org.simpleframework.xml.Element

/**
 * Only the error fields default to null, so code that builds this by hand must still pass a
 * balance, even if that balance is null.
 */
data class AttachedCardBalanceResponse(
    @param:Element(name = "balance", required = false)
    @field:Element(name = "balance", required = false)
    var balance: String?,
    @param:Element(name = "errorCode", required = false)
    @field:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @param:Element(name = "errorType", required = false)
    @field:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @param:Element(name = "errorText", required = false)
    @field:Element(name = "errorText", required = false)
    val errorText: String? = null,
)

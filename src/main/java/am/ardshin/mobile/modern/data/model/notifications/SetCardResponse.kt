/*
 * Reply holding only an error code, type and text, each null when its element is absent.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element

/**
 * Every parameter has a default, which gives a no-argument constructor.
 */
data class SetCardResponse constructor(
    @param:Element(name = "errorCode",required = false) @field:Element(name = "errorCode",required = false) var errorCode:String? = null,
    @param:Element(name = "errorType",required = false) @field:Element(name = "errorType",required = false) val errorType:String? = null,
    @param:Element(name = "errorText",required = false) @field:Element(name = "errorText",required = false) val errorText:String? = null
)
{
    /**
     * Prints the three error fields, and a null shows as null.
     */
    override fun toString(): String {
        return "SetCardResponse(errorCode=$errorCode, errorType=$errorType, errorText=$errorText)"
    }
}

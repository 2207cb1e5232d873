/*
 * Maps an XML reply about a document's state onto four optional text fields. strict=false lets
 * Simple XML skip any element that is not listed here.
 */
package am.ardshin.mobile.modern.data.model.control

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class DocumentStateResponse(
    @field:Element(name="errorCode", required = false)
    @param:Element(name="errorCode", required = false)
    var errorCode:String?,
    @field:Element(name="errorType", required = false)
    @param:Element(name="errorType", required = false)
    var errorType:String?,
    @field:Element(name="UNUSUAL", required = false)
    @param:Element(name="UNUSUAL", required = false)
    var UNUSUAL:String?,
    @field:Element(name="errorText", required = false)
    @param:Element(name="errorText", required = false)
    var errorText:String?)
{

}

/*
 * Maps the XML reply to a message sent to the bank. It holds only an optional error code, type and
 * text, without the ErrorInfo accessors that ConnectWithBankResponse has.
 */
package am.ardshin.mobile.modern.data.model.connectwithbank

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
data class MessageToBankResponse(
        @field:Element(name = "errorCode", required = false)
        @param:Element(name = "errorCode", required = false)
        var errorCode : String?  ,

        @field:Element(name = "errorType", required = false)
        @param:Element(name = "errorType", required = false)
        var errorType : String?  ,

        @field:Element(name = "errorText", required = false)
        @param:Element(name = "errorText", required = false)
        var errorText : String?
)

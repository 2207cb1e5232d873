/*
 * Models an XML reply with a content string and a status code beside the usual three error fields,
 * read by Simple XML.
 */
package am.ardshin.mobile.modern.data.model.gpay

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown elements are ignored and every element is optional, so an absent one stays null;
 * matching field and parameter annotations let Simple XML fill the immutable class through its
 * constructor.
 */
@Root(strict = false)
data class HCEResponse(
    @field:Element(name = "content", required = false)
    @param:Element(name = "content", required = false)
    val content: String? = null,

    @field:Element(name = "statusCode", required = false)
    @param:Element(name = "statusCode", required = false)
    val statusCode: String? = null,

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

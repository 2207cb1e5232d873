/*
 * Maps an XML document of company details, plus optional error code, type and text elements, onto
 * one data class through the Simple XML framework. Each property is bound to the element with the
 * same name, and every property is a nullable String, so a parsed object holds whichever elements
 * the document had and null for the rest.
 */
package am.ardshin.mobile.modern.data.model.about

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, elements not listed here are skipped instead of failing the parse.
 * Each property is annotated twice: the param target lets Simple XML build the object through the
 * constructor, since the class has no no-argument constructor, and the field target ties the same
 * element name to the backing field. Because required is false everywhere, a missing element
 * becomes a null argument. For example, a document with only name and phone yields an object whose
 * other seventeen properties are null.
 */
@Root(strict = false)
data class CompanyInfoResponse(
    @field:Element(name = "name", required = false)
    @param:Element(name = "name", required = false)
    var name: String?,
    @field:Element(name = "welcome", required = false)
    @param:Element(name = "welcome", required = false)
    var welcome: String?,
    @field:Element(name = "address", required = false)
    @param:Element(name = "address", required = false)
    var address: String?,
    @field:Element(name = "web", required = false)
    @param:Element(name = "web", required = false)
    var web: String?,
    @field:Element(name = "bclient", required = false)
    @param:Element(name = "bclient", required = false)
    var bclient: String?,
    @field:Element(name = "phone", required = false)
    @param:Element(name = "phone", required = false)
    var phone: String?,
    @field:Element(name = "fax", required = false)
    @param:Element(name = "fax", required = false)
    var fax: String?,
    @field:Element(name = "email", required = false)
    @param:Element(name = "email", required = false)
    var email: String?,
    @field:Element(name = "street", required = false)
    @param:Element(name = "street", required = false)
    var street: String?,
    @field:Element(name = "apt", required = false)
    @param:Element(name = "apt", required = false)
    var apt: String?,
    @field:Element(name = "country", required = false)
    @param:Element(name = "country", required = false)
    var country: String?,
    @field:Element(name = "zip", required = false)
    @param:Element(name = "zip", required = false)
    var zip: String?,
    @field:Element(name = "city", required = false)
    @param:Element(name = "city", required = false)
    var city: String?,
    @field:Element(name = "mobile", required = false)
    @param:Element(name = "mobile", required = false)
    var mobile: String?,
    @field:Element(name = "description", required = false)
    @param:Element(name = "description", required = false)
    var description: String?,
    @field:Element(name = "copyRight", required = false)
    @param:Element(name = "copyRight", required = false)
    var copyRight: String?,
    @field:Element(name = "errorCode", required = false)
    @param:Element(name = "errorCode", required = false)
    var errorCode: String?,
    @field:Element(name = "errorType", required = false)
    @param:Element(name = "errorType", required = false)
    var errorType: String?,
    @field:Element(name = "errorText", required = false)
    @param:Element(name = "errorText", required = false)
    var errorText: String?
)

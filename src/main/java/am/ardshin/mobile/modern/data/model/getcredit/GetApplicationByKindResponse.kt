package am.ardshin.mobile.modern.data.model.getcredit

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Model class for the application-by-kind response.
 */
@Root(strict = false)
data class GetApplicationByKindResponse(
        @param:ElementList(name = "products", required = false)
        @field:ElementList(name = "products", required = false)
        var products: ArrayList<Product>?,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?,
        @param:Element(name = "status", required = false)
        @field:Element(name = "status", required = false)
        var status: String?
)

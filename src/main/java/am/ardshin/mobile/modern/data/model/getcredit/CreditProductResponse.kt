/*
 * Holds the Product entries that Simple XML reads from a response, ignoring any unknown elements.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Because the list is inline, Product elements sit directly under the root with no wrapping
 * element.
 */
@Root(strict = false)
data class CreditProductResponse(
        @param:ElementList(inline = true, required = false)
        @field:ElementList(inline = true, required = false)
        var products: ArrayList<Product>?
)

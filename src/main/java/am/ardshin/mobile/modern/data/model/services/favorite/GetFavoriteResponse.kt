/*
 * Maps an XML favorites reply onto an immutable object through Simple XML, holding an optional
 * "Favorites" list beside error code, type and text elements.
 */
package am.ardshin.mobile.modern.data.model.services.favorite

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown elements are skipped. Every property defaults to null, so a
 * reply that carries only error elements, or only the list, still maps.
 */
@Root(strict = false)
data class GetFavoriteResponse(
    @param:ElementList(name = "Favorites", required = false) @field:ElementList(name = "Favorites", required = false)
    val favorites: ArrayList<Favorite>? = null,
    @param:Element(name = "errorCode", required = false) @field:Element(name = "errorCode", required = false)
    val errorCode: String? = null,
    @param:Element(name = "errorType", required = false) @field:Element(name = "errorType", required = false)
    val errorType: String? = null,
    @param:Element(name = "errorText", required = false) @field:Element(name = "errorText", required = false)
    val errorText: String? = null
)

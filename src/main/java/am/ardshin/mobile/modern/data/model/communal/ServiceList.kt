/*
 * Describes one service read from a ServicesList XML element, with its ids, name and group, plus
 * nested sub-services and regions. The lists are filled with SubServicesList and RegionList
 * entries, and the whole tree is Parcelable so it can be passed between Android components.
 */
package am.ardshin.mobile.modern.data.model.communal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The inline lists are repeated child elements with no wrapper element. If no such children
 * appear, the list stays null rather than empty.
 */
@Parcelize
@Root(name = "ServicesList", strict = false)
data class ServiceList(

    @field:Element(name = "serviceID", required = false) @param:Element(name = "serviceID", required = false) val serviceID: String? = "",
    @field:Element(name = "serviceName", required = false) @param:Element(name = "serviceName", required = false) val serviceName: String? = "",
    @field:Element(name = "groupId", required = false) @param:Element(name = "groupId", required = false) val groupId: String? = "",
    @field:Element(name = "id", required = false) @param:Element(name = "id", required = false) val id: String? = "",
    @field:ElementList(inline = true, required = false) @param:ElementList(inline = true, required = false) val subServicesLists: ArrayList<SubServicesList>? = null,
    @field:ElementList(inline = true, required = false) @param:ElementList(inline = true, required = false) val regionLists: ArrayList<RegionList>? = null

) : Parcelable

/*
 * Holds one region's id and name, read from a RegionList XML element, and is Parcelable so it can
 * travel inside a parceled ServiceList.
 */
package am.ardshin.mobile.modern.data.model.communal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A missing element leaves an empty string rather than null.
 */
@Parcelize
@Root(name = "RegionList", strict = false)
data class RegionList(
    @field:Element(name = "regionId", required = false) @param:Element(name = "regionId", required = false) val regionId: String? = "",
    @field:Element(name = "regionName", required = false) @param:Element(name = "regionName", required = false) val regionName: String? = ""
) : Parcelable

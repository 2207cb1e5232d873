/*
 * Maps one notification XML element to an object through Simple XML, keeping every child,
 * including read, date and time, as optional raw text.
 */
package am.ardshin.mobile.modern.data.model.notifications

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false ignores unknown child elements, and this root name also names each entry in a
 * list of this type.
 */
@Root(name = "notification", strict = false)
data class Notification constructor(
    @param:Element(name = "id",required = false) @field:Element(name = "id",required = false)public var id:String? = null,
    @param:Element(name = "read",required = false) @field:Element(name = "read",required = false)public var read:String? = null,
    @param:Element(name = "title",required = false) @field:Element(name = "title",required = false)public var title:String? = null,
    @param:Element(name = "data",required = false) @field:Element(name = "data",required = false)public var data:String? = null,
    @param:Element(name = "date",required = false) @field:Element(name = "date",required = false)public var date:String? = null,
    @param:Element(name = "page",required = false) @field:Element(name = "page",required = false)public var page:String? = null,
    @param:Element(name = "time",required = false) @field:Element(name = "time",required = false)public var time:String? = null
)
{
    /**
     * Prints all seven fields, and a null field shows as the word null.
     */
    override fun toString(): String {
        return "Notification(id=$id, read=$read, title=$title, data=$data, date=$date, page=$page, time=$time)"
    }



}

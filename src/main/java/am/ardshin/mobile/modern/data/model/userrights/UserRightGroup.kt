/*
 * Maps one group element to its id, its name and the service elements listed directly inside it;
 * unknown elements are ignored and missing ones stay null.
 */
package am.ardshin.mobile.modern.data.model.userrights

import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "group", strict = false)
data class UserRightGroup(
        @field:Element(name = "groupId", required = false)
        var groupId: String? = null,

        @field:Element(name = "groupName", required = false)
        var groupName: String? = null,

        @field:ElementList(required = false, inline = true)
        var services: ArrayList<UserRightService>? = null
)

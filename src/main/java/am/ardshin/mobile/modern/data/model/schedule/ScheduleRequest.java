/*
 * Wraps one id string for Simple XML in a strict root; the id is optional and defaults to "".
 */
package am.ardshin.mobile.modern.data.model.schedule;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class ScheduleRequest {

    @Element(name = "id", required = false)
    private String id = "";

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}

/*
 * Sends a list of contacts. Each Contact is written as its own contact element directly under the
 * root, with no wrapping list element.
 */
package am.ardshin.mobile.modern.data.model.contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ASHBClientRequest {
    @ElementList(required = false, name = "contact", inline = true)
    private ArrayList<Contact> contacts;

    public final ArrayList<Contact> getContacts() {
        return contacts;
    }

    public final void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    public ASHBClientRequest(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    public ASHBClientRequest() {
        this(null, 1, null);
    }

    /**
     * Bit 1 makes contacts null, which is the value the no-arg constructor uses; the marker is
     * ignored.
     */
    public ASHBClientRequest(ArrayList arrayList, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : arrayList);
    }
}

/*
 * Represents a phone contact that travels as a contact element, where only phone is mapped to XML.
 * The name, the display flags and the color are plain fields set in code. Two contacts count as
 * equal only when both have matching non-empty names and matching non-null phones.
 */
package am.ardshin.mobile.modern.data.model.contact;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(name = "contact")
public final class Contact {
    private String name;

    @Element(required = false, name = "phone")
    private String phone;

    /**
     * Like the other flags and color, this field has no annotation, so Simple neither writes nor
     * reads it.
     */
    private boolean isColorChanged;

    private boolean isASHBClient;
    private boolean isHeader;
    private Integer color;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Contact) {
            Contact contact = (Contact) obj;
            // A name equal to "" on either side fails the match. Contacts that still carry the
            // constructor's empty name therefore never compare equal, whatever their phones.
            return !Intrinsics.areEqual(contact.name, "")
                    && !Intrinsics.areEqual(name, "")
                    && Intrinsics.areEqual(name, contact.name)
                    && contact.phone != null
                    && phone != null
                    && Intrinsics.areEqual(phone, contact.phone);
        }
        return false;
    }

    public final Integer getColor() {
        return color;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final boolean isASHBClient() {
        return isASHBClient;
    }

    public final boolean isColorChanged() {
        return isColorChanged;
    }

    public final boolean isHeader() {
        return isHeader;
    }

    public final void setASHBClient(boolean ashbClient) {
        isASHBClient = ashbClient;
    }

    public final void setColor(Integer color) {
        this.color = color;
    }

    public final void setColorChanged(boolean colorChanged) {
        isColorChanged = colorChanged;
    }

    public final void setHeader(boolean header) {
        isHeader = header;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public Contact() {
        this(null, 1, null);
    }

    /**
     * Mask 1 replaces the phone with "", so the no-arg constructor yields phone "" and name "".
     */
    public Contact(String phone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : phone);
    }

    public Contact(String phone) {
        this.phone = phone;
        // Every constructor path ends here, so name is always "" until setName is called.
        this.name = "";
    }
}

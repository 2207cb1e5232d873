/*
 * Reply to the contact request: a contacts list plus an error code, type and text. All fields are
 * final, so Simple builds the object by calling the annotated constructor with the parsed values.
 * Any element that is absent arrives as null, and unknown elements are skipped because the root is
 * non-strict.
 */
package am.ardshin.mobile.modern.data.model.contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ASHBClientResponse {
    /**
     * The list is not inline, so its entries are expected inside one contacts wrapper element,
     * unlike the inline list in ASHBClientRequest.
     */
    @ElementList(required = false, name = "contacts")
    private final ArrayList<Contact> contacts;

    @Element(required = false, name = "errorCode")
    private final String errorCode;

    @Element(required = false, name = "errorType")
    private final String errorType;

    @Element(required = false, name = "errorText")
    private final String errorText;

    public final ArrayList<Contact> getContacts() {
        return contacts;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final String getErrorType() {
        return errorType;
    }

    /**
     * Each parameter annotation matches its field's annotation by name; this is how Simple links a
     * parsed element to a constructor argument.
     */
    public ASHBClientResponse(@ElementList(required = false, name = "contacts") ArrayList<Contact> contacts,
            @Element(required = false, name = "errorCode") String errorCode,
            @Element(required = false, name = "errorType") String errorType,
            @Element(required = false, name = "errorText") String errorText) {
        this.contacts = contacts;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public ASHBClientResponse() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits 1, 2, 4 and 8 null out contacts, errorCode, errorType and errorText in turn. Mask 15
     * from the no-arg constructor nulls all four.
     */
    public ASHBClientResponse(ArrayList arrayList, String str, String str2, String str3, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : arrayList, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3);
    }
}

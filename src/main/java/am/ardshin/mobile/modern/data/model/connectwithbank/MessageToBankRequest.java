/*
 * Holds type, body, attach, subject and fileName, plus a clientId element, all optional and mapped
 * by name. The strict root rejects unknown elements when parsing. Each field has a setter, so an
 * empty instance can be filled before it is serialized.
 */
package am.ardshin.mobile.modern.data.model.connectwithbank;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class MessageToBankRequest {
    @Element(required = false, name = "type")
    private String type;

    @Element(required = false, name = "body")
    private String body;

    @Element(required = false, name = "attach")
    private String attach;

    @Element(required = false, name = "subject")
    private String subject;

    @Element(required = false, name = "fileName")
    private String fileName;

    /**
     * This is the only field that defaults to null rather than the empty string, so a default
     * instance carries no client id value at all.
     */
    @Element(required = false, name = "clientId")
    private String clientId;

    public final String getAttach() {
        return this.attach;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAttach(String str) {
        this.attach = str;
    }

    public final void setBody(String str) {
        this.body = str;
    }

    public final void setClientId(String str) {
        this.clientId = str;
    }

    public final void setFileName(String str) {
        this.fileName = str;
    }

    public final void setSubject(String str) {
        this.subject = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public MessageToBankRequest(String type, String body, String attach, String subject, String fileName, String clientId) {
        this.type = type;
        this.body = body;
        this.attach = attach;
        this.subject = subject;
        this.fileName = fileName;
        this.clientId = clientId;
    }

    /**
     * Mask 63 selects every default: five empty strings and a null clientId.
     */
    public MessageToBankRequest() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Bits map in parameter order: 1 type, 2 body, 4 attach, 8 subject, 16 fileName, 32 clientId.
     * For example, mask 32 keeps the first five arguments and sets clientId to null even if one
     * was passed. The marker argument is ignored.
     */
    public MessageToBankRequest(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? null : str6);
    }
}

/*
 * Message payload with a subject, type, appKind, body, an attach string and its fileName, each an
 * optional element named after its field. The root is strict, so reading a document with extra
 * elements fails instead of skipping them. All fields are mutable and can be set one by one after
 * construction.
 */
package am.ardshin.mobile.modern.data.model.connectwithbank;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class ConnectWithBankRequest {
    @Element(required = false, name = "subject")
    private String subject;

    @Element(required = false, name = "type")
    private String type;

    @Element(required = false, name = "appKind")
    private String appKind;

    @Element(required = false, name = "body")
    private String body;

    @Element(required = false, name = "attach")
    private String attach;

    @Element(required = false, name = "fileName")
    private String fileName;

    public final String getAppKind() {
        return this.appKind;
    }

    public final String getAttach() {
        return this.attach;
    }

    public final String getBody() {
        return this.body;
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

    public final void setAppKind(String str) {
        this.appKind = str;
    }

    public final void setAttach(String str) {
        this.attach = str;
    }

    public final void setBody(String str) {
        this.body = str;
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

    public ConnectWithBankRequest(String subject, String type, String appKind, String body, String attach, String fileName) {
        this.subject = subject;
        this.type = type;
        this.appKind = appKind;
        this.body = body;
        this.attach = attach;
        this.fileName = fileName;
    }

    /**
     * Mask 63 sets all six bits, so every field starts as the empty string, never null.
     */
    public ConnectWithBankRequest() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Bit order follows the parameter order: 1 subject, 2 type, 4 appKind, 8 body, 16 attach, 32
     * fileName. For example, mask 48 blanks attach and fileName only and keeps the first four
     * arguments. The marker is never read.
     */
    public ConnectWithBankRequest(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6);
    }
}

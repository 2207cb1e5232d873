/*
 * Describes a request for a single template as optional string elements for Simple XML: pageId,
 * templateName, lang, contId, refnum, serviceSubType and two client identifiers. Instances come
 * from the full constructor, or from the empty-string defaults adjusted through setters, and no
 * method derives one field from another.
 */
package am.ardshin.mobile.modern.data.model.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class TemplateByIdRequest {
    @Element(name = "pageId", required = false)
    private String pageId;

    @Element(name = "templateName", required = false)
    private String templateName;

    @Element(name = "lang", required = false)
    private String lang;

    @Element(name = "contId", required = false)
    private String contId;

    @Element(name = "refnum", required = false)
    private String refnum;

    @Element(name = "serviceSubType", required = false)
    private String serviceSubType;

    /**
     * clientId and clientID are separate fields bound to two elements whose names differ only in
     * letter case. Both are written independently, and setting one never changes the other.
     */
    @Element(name = "clientId", required = false)
    private String clientId;

    @Element(name = "clientID", required = false)
    private String clientID;

    /**
     * Assigns the arguments in declaration order. The last two are both Strings whose names differ
     * only in case, so passing them in the wrong order goes unnoticed.
     */
    public TemplateByIdRequest(String pageId, String templateName, String lang, String contId, String refnum,
                               String serviceSubType, String clientId, String clientID) {
        this.pageId = pageId;
        this.templateName = templateName;
        this.lang = lang;
        this.contId = contId;
        this.refnum = refnum;
        this.serviceSubType = serviceSubType;
        this.clientId = clientId;
        this.clientID = clientID;
    }

    /**
     * Fills all eight fields with empty strings, so each element, including both client identifier
     * variants, is written empty until set.
     */
    public TemplateByIdRequest() {
        this("", "", "", "", "", "", "", "");
    }

    public final String getClientID() {
        return this.clientID;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getContId() {
        return this.contId;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getRefnum() {
        return this.refnum;
    }

    public final String getServiceSubType() {
        return this.serviceSubType;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setContId(String contId) {
        this.contId = contId;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public final void setRefnum(String refnum) {
        this.refnum = refnum;
    }

    public final void setServiceSubType(String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public final void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}

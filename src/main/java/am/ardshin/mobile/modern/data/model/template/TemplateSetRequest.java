/*
 * Builds a template request for Simple XML with three kinds of content: pageId and templateName, a
 * nested TemplateDataset element, and scheduling values such as operDay, period and start and stop
 * dates, plus a deleteTemplate value. A request can be filled by fromTemplate, which copies an
 * existing Template's values into this object. Setters can then adjust individual fields before
 * serialization.
 */
package am.ardshin.mobile.modern.data.model.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public final class TemplateSetRequest {

    @Element(name = "pageId", required = false)
    private String pageId;

    @Element(name = "templateName", required = false)
    private String templateName;

    /**
     * The dataset is serialized as its own nested child element named dataset. When it is null, as
     * after the no-argument constructor, the element is omitted entirely.
     */
    @Element(name = "dataset", required = false)
    private TemplateDataset templateDataset;

    @Element(name = "id", required = false)
    private String id;

    /**
     * deleteTemplate is set only through the constructor or its setter; fromTemplate leaves it
     * unchanged.
     */
    @Element(name = "deleteTemplate", required = false)
    private String deleteTemplate;

    @Element(name = "lang", required = false)
    private String lang;

    @Element(name = "operDay", required = false)
    private String operDay;

    /**
     * The element name is fixed by the name attribute, so renaming the field would not change the
     * XML, but editing the attribute would.
     */
    @Element(name = "isPeriodicall", required = false)
    private String isPeriodicall;

    @Element(name = "contId", required = false)
    private String contId;

    @Element(name = "startDate", required = false)
    private String startDate;

    @Element(name = "stopDate", required = false)
    private String stopDate;

    @Element(name = "period", required = false)
    private String period;

    public TemplateSetRequest(String pageId, String templateName, TemplateDataset templateDataset, String id, String deleteTemplate,
                              String lang, String operDay, String isPeriodicall, String contId, String startDate, String stopDate,
                              String period) {
        this.pageId = pageId;
        this.templateName = templateName;
        this.templateDataset = templateDataset;
        this.id = id;
        this.deleteTemplate = deleteTemplate;
        this.lang = lang;
        this.operDay = operDay;
        this.isPeriodicall = isPeriodicall;
        this.contId = contId;
        this.startDate = startDate;
        this.stopDate = stopDate;
        this.period = period;
    }

    /**
     * Uses empty strings for every text field but null for the dataset, so the dataset element is
     * skipped until one is set or copied in.
     */
    public TemplateSetRequest() {
        this("", "", null, "", "", "", "", "", "", "", "", "");
    }

    /**
     * Overwrites eleven fields in place from the given template and returns this same instance,
     * which allows chaining such as new TemplateSetRequest().fromTemplate(t). Earlier values in
     * those fields are lost, and a null template throws NullPointerException at the first getter
     * call.
     */
    public final TemplateSetRequest fromTemplate(Template template) {
        contId = template.getContId();
        id = template.getId();
        isPeriodicall = template.isPeriodicall();
        lang = template.getLang();
        templateDataset = template.getDataset();
        operDay = template.getOperday();
        pageId = template.getPageId();
        period = template.getPeriod();
        startDate = template.getStartDate();
        stopDate = template.getStopDate();
        // The template name comes from getTemplid rather than from a name getter, so templateName
        // mirrors the template's templid value.
        templateName = template.getTemplid();
        return this;
    }

    public final String getContId() {
        return this.contId;
    }

    public final String getDeleteTemplate() {
        return this.deleteTemplate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getOperDay() {
        return this.operDay;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStopDate() {
        return this.stopDate;
    }

    public final TemplateDataset getTemplateDataset() {
        return this.templateDataset;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final String isPeriodicall() {
        return this.isPeriodicall;
    }

    public final void setContId(String contId) {
        this.contId = contId;
    }

    public final void setDeleteTemplate(String deleteTemplate) {
        this.deleteTemplate = deleteTemplate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setOperDay(String operDay) {
        this.operDay = operDay;
    }

    public final void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    /**
     * The setter for isPeriodicall is named setPeriodicall, pairing with the isPeriodicall getter
     * rather than following the field name.
     */
    public final void setPeriodicall(String isPeriodicall) {
        this.isPeriodicall = isPeriodicall;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public final void setTemplateDataset(TemplateDataset templateDataset) {

        this.templateDataset = templateDataset;
    }

    public final void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}

/*
 * Receives an XML reply holding a total and three error fields, all optional strings. Simple XML
 * builds it through the annotated constructor, because the class has no no-argument constructor.
 */
package am.ardshin.mobile.modern.data.model.bonus;

import org.simpleframework.xml.Element;

public final class GetBonusResponse {
    /**
     * The Java name bonus differs from the XML tag total; getBonus and setBonus read and write the
     * value found under total.
     */
    @Element(name = "total", required = false)
    private String bonus;

    @Element(name = "errorCode", required = false)
    private String errorCode;

    @Element(name = "errorType", required = false)
    private String errorType;

    @Element(name = "errorText", required = false)
    private String errorText;

    /**
     * Each parameter annotation must match the field annotation with the same element name, total
     * included, for Simple XML to pair constructor arguments with fields. Absent elements arrive
     * as null, so any of the four may be null.
     */
    public GetBonusResponse(@Element(name = "total", required = false) String bonus,
                            @Element(name = "errorCode", required = false) String errorCode,
                            @Element(name = "errorType", required = false) String errorType,
                            @Element(name = "errorText", required = false) String errorText) {
        this.bonus = bonus;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public final String getBonus() {
        return this.bonus;
    }

    /**
     * The three error getters return null when the reply carried no error elements, so callers
     * should check for null before using them.
     */
    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}

/*
 * Carries the error code, type and text of a config reply, each an optional element that stays
 * null when absent. All three fields are final, so Simple builds the object through the annotated
 * constructor with the parsed values rather than writing to the fields.
 */
package am.ardshin.mobile.modern.data.model.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class ConfigResponse {
    @Element(required = false, name = "errorCode")
    private final String errorCode;

    @Element(required = false, name = "errorType")
    private final String errorType;

    @Element(required = false, name = "errorText")
    private final String errorText;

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
     * The parameter annotations repeat the field annotations by name; Simple uses them to pair
     * each XML element with its constructor argument.
     */
    public ConfigResponse(@Element(required = false, name = "errorCode") String errorCode,
            @Element(required = false, name = "errorType") String errorType,
            @Element(required = false, name = "errorText") String errorText) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
    }

    public ConfigResponse() {
        this(null, null, null, 7, null);
    }

    /**
     * Bit 1 defaults errorCode, bit 2 errorType and bit 4 errorText, each to null. The no-arg
     * constructor's mask 7 sets all three bits, so every field is null.
     */
    public ConfigResponse(String str, String str2, String str3, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }
}

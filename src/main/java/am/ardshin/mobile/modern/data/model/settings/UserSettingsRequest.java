/*
 * Carries a client id, a data key and its data as three XML elements, each defaulting to the empty
 * string so all three are written even if unset.
 */
package am.ardshin.mobile.modern.data.model.settings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reading is strict by default, so XML input containing an element without a matching field fails
 * rather than being skipped.
 */
@Root
public final class UserSettingsRequest {

    @Element(name = "clientId", required = false)
    private String clientId = "";

    @Element(name = "data", required = false)
    private String data = "";

    @Element(name = "dataKey", required = false)
    private String dataKey = "";

    public final String getClientId() {
        return this.clientId;
    }

    public final String getData() {
        return this.data;
    }

    public final String getDataKey() {
        return this.dataKey;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }
}

/*
 * Holds three strings, id, deviceId and state, each bound to an optional XML element by Simple XML
 * annotations. The no-arg constructor goes through the mask constructor with all three bits set,
 * so a new instance starts with empty strings. The three-argument constructor stores its values
 * exactly as given, nulls included.
 */
package am.ardshin.mobile.modern.data.model.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class MessageRecievedRequest {
    @Element(name = "id", required = false)
    private String id;

    @Element(name = "deviceId", required = false)
    private String deviceId;

    @Element(name = "state", required = false)
    private String state;
    
    /**
     * <p>
     * Uses an empty string for every argument whose bit is set in mask.
     * </p>
     */
    public MessageRecievedRequest(String id, String deviceId, String state, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to id, bit 2 to deviceId and bit 4 to state. For example, mask 5 empties id
        // and state and keeps deviceId.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : deviceId, (mask & 4) != 0 ? "" : state);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setState(String state) {
        this.state = state;
    }
    
    public MessageRecievedRequest(String id, String deviceId, String state) {
        this.id = id;
        this.deviceId = deviceId;
        this.state = state;
    }

    public MessageRecievedRequest() {
        this(null, null, null, 7, null);
    }
}

/*
 * Describes a banner query with four optional string elements, serialized strictly because the
 * root annotation does not relax strict mode. Two string constants give fixed values that callers
 * can store in a field. The mask constructor and the no-argument constructor follow the same
 * empty-string defaulting as the other request models, and an empty nested companion class only
 * carries the constants' scope.
 */
package am.ardshin.mobile.modern.data.model.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class BannerRequest {

    /**
     * The companion holds no state and declares no methods. The constants live on the outer class
     * itself, so callers reach them as BannerRequest.TYPE_DYNAMIC.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These are strings, not numbers, so they can be stored directly in the string fields. Which
     * field they belong in is decided by callers.
     */
    public static final String TYPE_DYNAMIC = "1";
    public static final String TYPE_STORY = "0";
    @Element(name = "clientId", required = false)
    private String clientId;
    @Element(name = "subsys", required = false)
    private String subsys;
    /**
     * The XML tag is lowercase "inapp" while the Java field is inApp. Matching on read is
     * case-sensitive, so the tag must stay exactly as written.
     */
    @Element(name = "inapp", required = false)
    private String inApp;
    @Element(name = "segment", required = false)
    private String segment;

    // Every set bit of mask replaces the matching argument with its default value.
    public BannerRequest(String clientId, String subsys, String inApp, String segment, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4 and 8 map to clientId, subsys, inApp and segment. For example, mask 12
        // empties inApp and segment only.
        this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : subsys, (mask & 4) != 0 ? "" : inApp, (mask & 8) != 0 ? "" : segment);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getInApp() {
        return this.inApp;
    }

    public final String getSegment() {
        return this.segment;
    }

    public final String getSubsys() {
        return this.subsys;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setInApp(String inApp) {
        this.inApp = inApp;
    }

    public final void setSegment(String segment) {
        this.segment = segment;
    }

    public final void setSubsys(String subsys) {
        this.subsys = subsys;
    }

    public BannerRequest(String clientId, String subsys, String inApp, String segment) {
        this.clientId = clientId;
        this.subsys = subsys;
        this.inApp = inApp;
        this.segment = segment;
    }

    public BannerRequest() {
        // All four bits are set (15), so every field starts as an empty string.
        this(null, null, null, null, 15, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }
    }
}

/*
 * Value object holding session details, an optional background time and an optional process data
 * map, with serialization support. The mask constructor handles deserialization: bit 0 must be
 * set, and fields whose bit is clear become null. copy$default fills masked parameters from a
 * source object, and equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import java.util.Map;

public final class SessionData2 {
    public static final SerializerProvider Companion;
    public static final Lazy[] childSerializers;

    public final SessionData sessionDetails;

    public final TimeValue backgroundTime;

    public final Map processDataMap;

    /** Deserialization constructor; bit 0 of the mask marks the required session details. */
    public SessionData2(int seenMask, SessionData sessionDetails, TimeValue backgroundTime, Map processDataMap) {
        // Example: mask 5 (bits 0 and 2) keeps sessionDetails and processDataMap and forces
        // backgroundTime to null; mask 6 throws.
        if (1 != (seenMask & 1)) {
            SerialErrors.throwMissingFieldException(seenMask, 1, ModelSerializer.INSTANCE.getDescriptor());
            // throw null runs only if the helper returns; it ends the branch so that the final
            // fields are assigned on every normal path.
            throw null;
        } else {
            this.sessionDetails = sessionDetails;
            if ((seenMask & 2) == 0) {
                backgroundTime = null;
            }

            this.backgroundTime = backgroundTime;
            if ((seenMask & 4) == 0) {
                processDataMap = null;
            }

            this.processDataMap = processDataMap;
        }
    }

    /**
     * Each set mask bit replaces that argument with the source's value: mask 3 copies
     * sessionDetails and backgroundTime and keeps the caller's processDataMap.
     */
    public static SessionData2 copy$default(SessionData2 source, SessionData sessionDetails, TimeValue backgroundTime, Map processDataMap, int mask) {
        if ((mask & 1) != 0) {
            sessionDetails = source.sessionDetails;
        }

        if ((mask & 2) != 0) {
            backgroundTime = source.backgroundTime;
        }

        if ((mask & 4) != 0) {
            processDataMap = source.processDataMap;
        }

        return new SessionData2(sessionDetails, backgroundTime, processDataMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionData2)) {
            return false;
        } else {
            SessionData2 data = (SessionData2) other;
            if (!Intrinsics.areEqual(this.sessionDetails, data.sessionDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundTime, data.backgroundTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.processDataMap, data.processDataMap);
            }
        }
    }

    @Override
    public final int hashCode() {
        // sessionDetails must be non-null here. The two optional fields add 0 when null, folded in
        // with the usual 31 multiplier.
        int result = this.sessionDetails.hashCode();
        TimeValue time = this.backgroundTime;
        int hash = (result * 31 + (time == null ? 0 : Long.hashCode(time.millis))) * 31;
        Map map = this.processDataMap;
        return hash + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ')';
    }

    public SessionData2(SessionData sessionDetails, TimeValue backgroundTime, Map processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    static {
        Companion = new SerializerProvider();
        // Entries follow field order. Only slot 2, for the map, gets a serializer, created lazily
        // in PUBLICATION mode from SerializerFactory(4); slots 0 and 1 stay null.
        Lazy[] lz = new Lazy[3];
        lz[1] = null;
        SerializerFactory factory = new SerializerFactory(4);
        Lazy l3 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, factory);
        lz[2] = l3;
        childSerializers = lz;
    }
}

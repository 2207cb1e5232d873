/*
 * Encodes a v73 by adding its a and b values under the logSource and logEventDropped fields, in
 * that order. Both i21 field descriptors are built once at class load, each with a frozen map from
 * fu3.class to an oh (1 and 2 respectively). obj must be a v73 and dataEncoder an il3, or the
 * casts throw.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements hl3 {
    public static final LogEventEncoder INSTANCE;
    public static final i21 LOG_SOURCE_FIELD;
    public static final i21 LOG_EVENT_DROPPED_FIELD;

    static {
        INSTANCE = new LogEventEncoder();

        HashMap map = CollectionHelpers.mapOf(fu3.class, new oh(1));
        LOG_SOURCE_FIELD = new i21("logSource", CollectionHelpers.frozen(map));
        HashMap map1 = CollectionHelpers.mapOf(fu3.class, new oh(2));
        LOG_EVENT_DROPPED_FIELD = new i21("logEventDropped", CollectionHelpers.frozen(map1));
    }

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        v73 v73 = (v73) obj;
        il3 dataEncoder1 = (il3) dataEncoder;

        dataEncoder1.add(LOG_SOURCE_FIELD, v73.a);
        dataEncoder1.add(LOG_EVENT_DROPPED_FIELD, v73.b);
    }
}

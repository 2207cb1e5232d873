/*
 * Writes a NetworkConnectionInfo's network type and mobile subtype into a DataEncoder under the
 * field names networkType and mobileSubtype, through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldName NETWORK_TYPE_KEY = FieldName.of("networkType");
    public static final FieldName MOBILE_SUBTYPE_KEY = FieldName.of("mobileSubtype");

    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        DataEncoder objectEncoder = (DataEncoder) obj2;
        // Any NetworkConnectionInfo that is not a NetworkConnectionInfoValue fails here with
        // ClassCastException.
        objectEncoder.add(NETWORK_TYPE_KEY, ((NetworkConnectionInfoValue) networkConnectionInfo).networkType);
        objectEncoder.add(MOBILE_SUBTYPE_KEY, ((NetworkConnectionInfoValue) networkConnectionInfo).mobileSubtype);
    }
}

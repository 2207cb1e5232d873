/*
 * Client info whose client type is always Android Firebase and which wraps one AndroidInfo, so
 * equality, hash code and toString depend only on that wrapped value.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {
    public final AndroidInfo androidClientInfo;

    public AndroidClientInfo(AndroidInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ClientInfoBase) {
                ClientInfoBase other = (ClientInfoBase) o;
                // Every instance reports the Android Firebase client type
                ClientType clientType = ClientType.ANDROID_FIREBASE;
                // The client type is fixed for every instance, so this check always passes and
                // only the wrapped info decides equality.
                if (clientType.equals(clientType)) {
                    // The cast assumes every ClientInfoBase is an AndroidClientInfo; any other
                    // subclass throws ClassCastException here.
                    AndroidInfo otherInfo = ((AndroidClientInfo) other).androidClientInfo;
                    if (this.androidClientInfo.equals(otherInfo)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type's hash is XORed with 1000003 and then multiplied by 1000003, and the result is
        // XORed with the info's hash, so equal infos give equal hashes.
        int h = (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
        return androidClientInfo.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + androidClientInfo + "}";
    }
}

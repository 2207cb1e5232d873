/*
 * Immutable value describing one session: its id, the first session's id, an index, a long event
 * timestamp, the data collection status, an installation id and an authentication token. equals
 * compares all seven fields and hashCode folds them in the same order with multiplier 31, so equal
 * instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final DataCollectionStatus dataCollectionStatus;
    public final int sessionIndex;
    public final String sessionId;
    public final String firstSessionId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final long eventTimestampUs;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionInfo) {
            SessionInfo sessionInfo = (SessionInfo) obj;
            // sessionId, firstSessionId and the token go through Intrinsics.areEqual, but
            // dataCollectionStatus and firebaseInstallationId call equals directly, so a null in
            // either throws NullPointerException.
            if (Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId) && Intrinsics.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo.firebaseInstallationId) && Intrinsics.areEqual(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Built inside out: sessionId's hash times 31 is combined with firstSessionId, then
        // sessionIndex, the timestamp's Long.hashCode, the status and the installation id, and
        // finally the token's hash is added. sessionId, the status and the token are dereferenced
        // directly, so nulls there throw.
        return this.firebaseAuthenticationToken.hashCode() + ExceptionFactory.hashCombineString((this.dataCollectionStatus.hashCode() + ((Long.hashCode(this.eventTimestampUs) + CommonUtils2.hashCombine(this.sessionIndex, ExceptionFactory.hashCombineString(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31)) * 31)) * 31, 31, this.firebaseInstallationId);
    }

    public final String toString() {
        // Prints every field, including the authentication token.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ")";
    }
}

/*
 * Holds a non-null session id, with value equality, hashing and a readable string all based on
 * that one field.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    /**
     * A null id throws NullPointerException with message "sessionId", so hashCode and equals never
     * meet a null field.
     */
    public SessionDetails(String str) {
        if (str == null) {
            throw new NullPointerException("sessionId");
        }
        this.sessionId = str;
    }

    @Override
    // java.lang.Object
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }

    @Override
    // java.lang.Object
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // Two instances are equal when SupportUtils.areEqual holds for their ids.
        return SupportUtils.areEqual(this.sessionId, sessionDetails.sessionId);
    }
}

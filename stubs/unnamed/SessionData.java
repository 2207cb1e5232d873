// Stand-in for the Firebase sessions session details: id, first id, index and creation time of a session.
package unnamed;

public final class SessionData {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long creationTime;

    public SessionData(String sessionId, String firstSessionId, int sessionIndex, long creationTime) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.creationTime = creationTime;
    }
}

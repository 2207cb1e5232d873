// Stand-in for Firebase sessions' session-start event under a decompiler's name (firebase-sessions is not served; no event is sent here).
package unnamed;

public final class SessionStartEvent {
}

/*
 * Builds the next SessionData from the previous one, with a fresh random UUID as the id, the first
 * session id carried forward, an incremented index and the current time.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;
import kotlin.text.StringsKt;

public final class SessionCreator {
    public final Clock3 clock;
    public final IdGenerator2 idGenerator;

    public SessionCreator(Clock3 clock, IdGenerator2 idGenerator) {
        clock.getClass();
        idGenerator.getClass();
        this.clock = clock;
        this.idGenerator = idGenerator;
    }

    public final SessionData createSession(SessionData prevSession) {
        this.idGenerator.getClass();
        UUID uuid = UUID.randomUUID();
        uuid.getClass();
        String uuidStr = uuid.toString();
        uuidStr.getClass();

        // Stripping the dashes and lowercasing with Locale.ROOT gives a 32-character id that does
        // not depend on the device locale.
        String rawId = StringsKt.replace(uuidStr, "-", "", false);
        String id = rawId.toLowerCase(Locale.ROOT);
        id.getClass();

        // With no previous session, or one lacking a first id, the new id becomes the first id.
        // The index starts at 0 with no previous session, and a previous index of 2 gives 3.
        String firstSessionId = prevSession != null && prevSession.firstSessionId != null ? prevSession.firstSessionId : id;
        int sessionIndex = prevSession != null ? prevSession.sessionIndex + 1 : 0;

        this.clock.getClass();
        long creationTime = Clock3.now().timestamp;

        return new SessionData(id, firstSessionId, sessionIndex, creationTime);
    }
}

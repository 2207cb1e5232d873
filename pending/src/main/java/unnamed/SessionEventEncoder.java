/*
 * Writes a session event as eventType, sessionData and applicationInfo. The event type written is
 * always SESSION_START, whatever the event holds. A null event fails with NullPointerException at
 * getClass before anything is written.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements Encoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldName eventTypeKey = FieldName.of("eventType");
    public static final FieldName sessionDataKey = FieldName.of("sessionData");
    public static final FieldName applicationInfoKey = FieldName.of("applicationInfo");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SessionEvent session = (SessionEvent) value;
        DataEncoder encoder = (DataEncoder) context;
        session.getClass();
        EventKind eventType = EventKind.SESSION_START;
        encoder.add(eventTypeKey, eventType);
        encoder.add(sessionDataKey, session.sessionData);
        encoder.add(applicationInfoKey, session.applicationInfo);
    }
}

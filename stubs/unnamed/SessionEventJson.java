// Stand-in for Firebase sessions' event JSON encoder under a decompiler's name (firebase-sessions is not served): like the crash-report encoders, it writes no fields.
package unnamed;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class SessionEventJson {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder()
            .registerEncoder(SessionStartEvent.class, (ObjectEncoder<SessionStartEvent>) (event, context) -> {
            })
            .build();

    private SessionEventJson() {
    }
}

// Stand-in for a decompiler-named Firebase Messaging class (not served): maps the registration response bundle to the token.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Firebase Messaging also returns an unregistered value and, with no error key, fails with
 * SERVICE_NOT_AVAILABLE; this stub does neither.
 */
public class TokenContinuation implements Continuation {
    public final Object token;
    public final int kind;

    public TokenContinuation(Object token, int kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registration = bundle.getString("registration_id");
        if (registration != null) {
            return registration;
        }
        throw new IOException(bundle.getString("error", "INVALID_SERVER_RESPONSE"));
    }
}

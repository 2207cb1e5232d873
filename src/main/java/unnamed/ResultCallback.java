/*
 * Delivers a response according to kind. Kind 0 forwards it to the consumer in payload; any other
 * kind uses payload as a key into CallbackRegistry.pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ResultCallback implements Consumer {
    public final Object payload;
    public final int kind;

    public ResultCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object task) {
        switch (this.kind) {
            case 0:
                // Pass the response on, with a default status when none was given
                Consumer result = (Consumer) this.payload;
                // A null task becomes a StatusResponse built with -3, so onResponse is never given
                // null.
                StatusResponse response = task == null ? new StatusResponse(-3) : (StatusResponse) task;
                result.accept(response);
                return;
            default:
                // Hand the response to every callback waiting on this key
                StatusResponse dataResponse = (StatusResponse) task;
                ArrayList callbacks;
                synchronized (CallbackRegistry.lock) {
                    callbacks = (ArrayList) CallbackRegistry.pending.get((String) this.payload);
                    if (callbacks == null) {
                        // Nothing is waiting on this key.
                        return;
                    }
                    // Removing the list while holding the lock means only one caller can take a
                    // given list and deliver it.
                    CallbackRegistry.pending.remove((String) this.payload);
                }

                // Callbacks run after the lock is released, on a list that is already detached
                // from the map.
                for (int i = 0; i < callbacks.size(); i++) {
                    Consumer callback = (Consumer) callbacks.get(i);
                    callback.accept(dataResponse);
                }
                return;
        }
    }
}

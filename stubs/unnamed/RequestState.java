// Stand-in for Firebase Crashlytics' custom-keys state under a decompiler's name (Crashlytics is not served): the pending write task, the keys waiting to be written (marked when changed), its owner and whether the keys are internal.
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class RequestState {
    public final Object pendingTask = new AtomicReference<Runnable>();
    public final Object pendingParams = new AtomicMarkableReference<ParamHolder>(new ParamHolder(), false);
    public Object owner;
    public boolean internal;
}

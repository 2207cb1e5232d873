// Stand-in for Firebase's thread factory settings under a decompiler's name: the priority and the StrictMode policy of the threads it makes.
package unnamed;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}

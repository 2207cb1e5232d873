// Stand-in for Firebase Performance (not served): the app-start trace; E counts the first screen's draw passes.
package com.google.firebase.perf.metrics;

import unnamed.PerfLogger;

public class AppStartTrace {
    public int E;
    /** The transport manager the trace logs to (I: the shared one; m: this trace's). */
    public static final PerfLogger I = new PerfLogger();
    public final PerfLogger m = I;
}

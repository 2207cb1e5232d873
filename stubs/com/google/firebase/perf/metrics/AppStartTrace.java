// Stand-in for Firebase Performance (not served): the app-start trace; E counts the first screen's draw passes.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public int E;
}

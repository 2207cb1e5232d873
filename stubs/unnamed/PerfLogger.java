// Stand-in for Firebase Performance's transport manager under a decompiler's name (analytics are not served): like the other analytics stand-ins, it records nothing.
package unnamed;

public class PerfLogger {
    public void c(TraceMetric metric, ProcessState state) {
    }
}

// Firebase Performance's metric dispatch (not served): like the other Performance stand-ins, it measures and sends nothing.
package unnamed;

public final class HttpResponseUtils {
    private HttpResponseUtils() {
    }

    public static void dispatch(NetworkMetrics metrics) {
    }
}

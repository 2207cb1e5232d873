// Firebase Performance's network request metric (not served): keeps the time to the response it is given.
package unnamed;

public final class NetworkMetrics {
    public long timeToResponseMicros = -1L;

    public void record(long micros) {
        timeToResponseMicros = micros;
    }
}

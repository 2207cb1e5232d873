/*
 * Wraps an HTTP callback so network metrics are recorded before the result is passed on. On
 * failure it takes the URL and method from the request when they are present, sets the start time
 * and dispatches the metrics through MiscUtils with the clock. On a response it hands the
 * response, the metrics, the start time and the current clock time to FirebasePerfOkHttpClient.
 * Only then is the wrapped callback called.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

public final class PerfTrackingCallback implements Callback4 {
    public final Callback4 delegate;
    public final Timer clock;
    public final NetworkMetrics metrics;
    public final long startTimeUs;

    public PerfTrackingCallback(Callback4 callback, MetricsTransport transport, Timer clock, long startTimeUs) {
        this.delegate = callback;
        // A new metrics builder is made for each wrapped call, so a tracker records one request
        // only.
        this.metrics = new NetworkMetrics(transport);
        this.startTimeUs = startTimeUs;
        this.clock = clock;
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        HttpRequestInfo request = call.request();
        // The request, its URL and its method may each be missing; only the fields present are
        // recorded.
        if (request != null) {
            HexDigits url = request.url;
            if (url != null) {
                this.metrics.setUrl(url.asUrl().toString());
            }
            String method = request.method;
            if (method != null) {
                this.metrics.setHttpMethod(method);
            }
        }
        this.metrics.setRequestStartTime(this.startTimeUs);
        MiscUtils.bindAndDispatch(this.clock, this.metrics, this.metrics);
        this.delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call2 call, Response2 response) {
        FirebasePerfOkHttpClient.a(response, this.metrics, this.startTimeUs, this.clock.now());
        this.delegate.onResponse(call, response);
    }
}

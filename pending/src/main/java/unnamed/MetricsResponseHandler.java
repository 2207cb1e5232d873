/*
 * Wraps a response handler so that each response's completion time, status code and, when known,
 * payload size and content type are recorded before the wrapped handler processes it.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A response handler that records metrics about the response before passing it on to its
 * delegate handler.
 */
public final class MetricsResponseHandler<T> implements ResponseHandler<T> {

  public final ResponseHandler<T> delegate;
  public final Clock clock;
  public final NetworkMetrics metrics;

  public MetricsResponseHandler(
      ResponseHandler<T> responseHandler, Clock clock, NetworkMetrics metrics) {
    this.delegate = responseHandler;
    this.clock = clock;
    this.metrics = metrics;
  }

  @Override
  public final T handleResponse(HttpResponse response) throws IOException {
    // The time is taken before any headers are read or the delegate runs, so it marks the
    // response's arrival rather than the end of handling.
    metrics.setResponseCompletedTime(clock.elapsed());
    metrics.setResponseCode(response.getStatusLine().getStatusCode());
    Long contentLength = HttpResponseUtils.getContentLength(response);
    if (contentLength != null) {
      metrics.setResponsePayloadBytes(contentLength);
    }
    String contentType = HttpResponseUtils.getContentType(response);
    if (contentType != null) {
      metrics.setResponseContentType(contentType);
    }
    // build runs before delegation, so the metrics are built even if the delegate then throws.
    metrics.build();
    return this.delegate.handleResponse(response);
  }
}

/*
 * Passes writes and flushes through to a RealSink's inner sink until it is closed. After that,
 * writes throw and flushes are ignored. Its timeout forwards to the inner sink's timeout.
 */
package unnamed;

public final class ClosingSink implements Sink {
  public final ForwardingTimeout sinkTimeout;
  public final RealSink sink;
  public boolean closed;

  public ClosingSink(RealSink realSink) {
    this.sink = realSink;
    this.sinkTimeout = new ForwardingTimeout(this.sink.sink.timeout());
  }

  @Override
  public void write(Buffer source, long byteCount) {
    if (!closed) {
      long size = source.size;
      // Offset is always 0; the count must fit inside the source
      if (byteCount < 0L || 0L > size || size < byteCount) {
        throw new ArrayIndexOutOfBoundsException();
      }
      sink.sink.write(source, byteCount);
    } else {
      throw new IllegalStateException("closed");
    }
  }

  @Override
  public void flush() {
    if (closed) return;
    sink.sink.flush();
  }

  @Override
  public Timeout timeout() {
    return sinkTimeout;
  }

  @Override
  public void close() {
    if (closed) return;
    closed = true;
    final ForwardingTimeout forwardingTimeout = this.sinkTimeout;
    // Timeout.NONE is swapped in first so that the exposed timeout no longer enforces anything.
    // Only then are the original's deadline and timeout cleared.
    final Timeout delegate = forwardingTimeout.delegate;
    forwardingTimeout.delegate = Timeout.NONE;
    delegate.clearDeadline();
    delegate.clearTimeout();
    // Marks the shared RealSink's state as 3 without closing the inner sink.
    sink.state = 3;
  }
}

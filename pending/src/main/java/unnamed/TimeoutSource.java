/*
 * Adapts either another source or an InputStream into a ReadableSource, chosen by kind. Kind 0
 * brackets each read and close of the delegate with enter and exit on a CleanupQueue, turning the
 * outcome into a timeout exception when exit returns true. Kind 1 checks the TimeoutPolicy and
 * then reads straight from the InputStream into the sink's writable segment. Every method rethrows
 * checked exceptions unchecked through rethrowUnchecked.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements ReadableSource {
    public final int kind;
    public final Object target;
    public final Object delegate;

    /**
     * Kind 1. A null stream or policy throws NullPointerException at getClass, during
     * construction.
     */
    public TimeoutSource(InputStream target, TimeoutPolicy delegate) {
        kind = 1;
        target.getClass();
        delegate.getClass();
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Kind 0. Neither argument is checked for null.
     */
    public TimeoutSource(CleanupQueue target, ReadableSource delegate) {
        kind = 0;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    CleanupQueue cleanupQueue = (CleanupQueue) target;
                    Closeable delegate = (ReadableSource) this.delegate;
                    // Every path after enter reaches exit. When exit returns true, an IOException
                    // is replaced by the result of _access$newTimeoutException with the original
                    // as its argument.
                    cleanupQueue.enter();
                    try {
                        try {
                            delegate.close();
                        } catch (IOException e) {
                            throw cleanupQueue.exit() ? cleanupQueue._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        cleanupQueue.exit();
                        throw e;
                    }
                    // Even after a successful close, a true exit throws a timeout exception, this
                    // time with a null argument.
                    if (cleanupQueue.exit()) {
                        throw cleanupQueue._access$newTimeoutException(null);
                    }
                    return;
                }
                default: {
                    ((InputStream) target).close();
                }
            }
        } catch (Throwable thrown) {
            // The generic parameter lets a checked Throwable leave a method that declares no
            // throws clause. rethrowUnchecked always throws; the return type exists only so the
            // call can sit in a throw statement.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int kind = this.kind;
            Object target = this.target;
            Object delegate = this.delegate;
            // A null sink throws NullPointerException here for both kinds.
            sink.getClass();
            switch (kind) {
                case 0: {
                    CleanupQueue cleanupQueue = (CleanupQueue) target;
                    ReadableSource source = (ReadableSource) delegate;
                    cleanupQueue.enter();

                    long read;
                    try {
                        try {
                            // Lets the IOException handler below compile against the unchecked read signature.
                            if (false) {
                                throw (IOException) null;
                            }
                            read = source.read(sink, byteCount);
                        } catch (IOException e) {
                            throw cleanupQueue.exit() ? cleanupQueue._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        cleanupQueue.exit();
                        throw e;
                    }
                    if (cleanupQueue.exit()) {
                        throw cleanupQueue._access$newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    long result = 0;
                    // A byteCount of zero returns 0 without touching the stream. A negative
                    // byteCount goes to throwIllegalArgument with the value in the message.
                    if (byteCount != 0L) {
                        if (byteCount >= 0L) {
                            try {
                                ((TimeoutPolicy) delegate).throwIfReached();
                                BufferSegment segment = sink.segmentForWrite(1);
                                // Reads no more than the room left before offset 8192 in the
                                // segment. Example: end 8000 and byteCount 500 allow 192 bytes.
                                int maxToCopy = (int) Math.min(byteCount, 8192 - segment.end);
                                int bytesRead = ((InputStream) target).read(segment.data, segment.end, maxToCopy);
                                if (bytesRead == -1) {
                                    // At end of stream, a segment that received no data (start
                                    // equals end) is detached from the sink and recycled, so no
                                    // empty segment is left behind. The call then returns -1.
                                    if (segment.start == segment.end) {
                                        sink.firstSegment = segment.detach();
                                        SegmentRecycler.recycle(segment);
                                    }

                                    result = -1L;
                                } else {
                                    // Advances both the segment's end and the sink's total size by
                                    // the bytes actually read.
                                    segment.end += bytesRead;
                                    result = (long)bytesRead;
                                    sink.totalSize += (long)bytesRead;
                                }
                            } catch (AssertionError e) {
                                // An AssertionError that has a cause and whose message contains
                                // "getsockname failed" is reported and thrown as an IOException. result
                                // is still 0 here because it is only set after a successful read.
                                // Any other AssertionError is rethrown.
                                if (e.getCause() != null) {
                                    String message = e.getMessage();
                                    if (message != null ? TextMatching.containsText(message, "getsockname failed") : false) {
                                        Logger.report(e);
                                        throw new IOException(e);
                                    }
                                }

                                throw e;
                            }
                        } else {
                            Helper.throwIllegalArgument(ExceptionFactory.formatMessage(byteCount, "byteCount < 0: "));
                        }
                    }

                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        // For kind 0 the CleanupQueue itself serves as the timeout policy.
        switch (kind) {
            case 0:
                return (CleanupQueue) target;
            default:
                return (TimeoutPolicy) delegate;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.source(" + (ReadableSource) delegate + ")";
            default:
                return "source(" + (InputStream) target + ")";
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

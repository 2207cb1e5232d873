/*
 * Adapts a byte sink in one of two modes chosen by kind. Kind 0 forwards write, flush and close to
 * another ByteSink between enter and exit calls on a CleanupQueue, and turns a timed-out call into
 * its timeout exception. Any other kind copies buffer segments into an OutputStream and checks an
 * IoTimeout before each chunk. The fields primary and secondary change type with kind, so every
 * method switches on it first, and checked exceptions leave the undeclared methods through
 * rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSinkWrapper implements ByteSink {
    /**
     * 0 selects the CleanupQueue-and-ByteSink mode; any other value selects the
     * OutputStream-and-IoTimeout mode.
     */
    public final int kind;
    /**
     * A CleanupQueue when kind is 0, otherwise the OutputStream.
     */
    public final Object primary;
    /**
     * The wrapped ByteSink when kind is 0, otherwise the IoTimeout checked during writes.
     */
    public final Object secondary;

    public TimeoutSinkWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public final void close() {
        try {
            int i = this.kind;
            Object obj = this.primary;
            switch (i) {
                case 0:
                    CleanupQueue anAsyncTimeout = (CleanupQueue) obj;
                    ByteSink aSink = (ByteSink) this.secondary;
                    anAsyncTimeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            aSink.close();
                        } catch (IOException e) {
                            // When exit reports true, an IOException from the sink is replaced by
                            // a timeout exception built from it; otherwise it is rethrown as is.
                            if (!anAsyncTimeout.exit()) {
                                throw e;
                            }
                            throw anAsyncTimeout._access$newTimeoutException(e);
                        }
                    } catch (Throwable th) {
                        anAsyncTimeout.exit();
                        throw th;
                    }
                    // When exit reports true after a normal return, the call still fails, with a
                    // timeout exception built from null.
                    if (anAsyncTimeout.exit()) {
                        throw anAsyncTimeout._access$newTimeoutException((IOException) null);
                    }
                    return;
                default:
                    ((OutputStream) obj).close();
                    return;
            }
        } catch (Throwable undeclared) {
            // IOExceptions from the sink or stream, timeout ones included, reach the caller
            // unchanged even though close declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void flush() {
        try {
            int i = this.kind;
            Object obj = this.primary;
            switch (i) {
                case 0:
                    CleanupQueue anAsyncTimeout = (CleanupQueue) obj;
                    ByteSink aSink = (ByteSink) this.secondary;
                    anAsyncTimeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            aSink.flush();
                        } catch (IOException e) {
                            if (!anAsyncTimeout.exit()) {
                                throw e;
                            }
                            throw anAsyncTimeout._access$newTimeoutException(e);
                        }
                    } catch (Throwable th) {
                        anAsyncTimeout.exit();
                        throw th;
                    }
                    if (anAsyncTimeout.exit()) {
                        throw anAsyncTimeout._access$newTimeoutException((IOException) null);
                    }
                    return;
                default:
                    ((OutputStream) obj).flush();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * In kind 0 the CleanupQueue itself serves as the timeout, so callers adjust the same object
     * that times each call.
     */
    public final IoTimeout timeout() {
        switch (this.kind) {
            case 0:
                return (CleanupQueue) this.primary;
            default:
                return (IoTimeout) this.secondary;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((ByteSink) this.secondary) + ")";
            default:
                return "sink(" + ((OutputStream) this.primary) + ")";
        }
    }

    public final void write(Buffer aBuffer, long j) {
        try {
            int i = this.kind;
            Object obj = this.primary;
            Object obj2 = this.secondary;
            aBuffer.getClass();
            switch (i) {
                case 0:
                    CoroutineScopeFactory.checkOffsetAndCount(aBuffer.size, 0L, j);
                    // Each pass sends one timed chunk; e.g. j = 100000 over 8192-byte segments
                    // gives j2 = 65536 after eight segments, then 34464 on the next pass, where
                    // the sum of 40960 is capped at the bytes left.
                    while (j > 0) {
                        BufferSegment anSegment = aBuffer.head;
                        anSegment.getClass();
                        long j2 = 0;
                        // Collect whole segments until about 64 KiB or the requested count.
                        while (true) {
                            if (j2 >= 65536) {
                                break;
                            }
                            // j2 can pass 65536 by less than one segment, since the limit is
                            // checked only before the next segment is added.
                            j2 += (long) (anSegment.limit - anSegment.pos);
                            if (j2 >= j) {
                                j2 = j;
                                break;
                            } else {
                                anSegment = anSegment.next;
                                anSegment.getClass();
                            }
                        }
                        CleanupQueue anAsyncTimeout = (CleanupQueue) obj;
                        ByteSink aSink = (ByteSink) obj2;
                        anAsyncTimeout.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                aSink.write(aBuffer, j2);
                            } catch (IOException e) {
                                if (!anAsyncTimeout.exit()) {
                                    throw e;
                                }
                                throw anAsyncTimeout._access$newTimeoutException(e);
                            }
                        } catch (Throwable th) {
                            anAsyncTimeout.exit();
                            throw th;
                        }
                        if (anAsyncTimeout.exit()) {
                            throw anAsyncTimeout._access$newTimeoutException((IOException) null);
                        }
                        // The next pass reads aBuffer.head again, so it relies on the sink's write
                        // having taken the sent bytes out of the buffer.
                        j -= j2;
                    }
                    return;
                default:
                    CoroutineScopeFactory.checkOffsetAndCount(aBuffer.size, 0L, j);
                    while (j > 0) {
                        ((IoTimeout) obj2).throwIfReached();
                        BufferSegment anSegment2 = aBuffer.head;
                        anSegment2.getClass();
                        // Writes at most what the head segment holds; e.g. pos 100, limit 8192 and
                        // j 5000 write 5000 bytes and leave the segment as head with pos 5100.
                        int min = (int) Math.min(j, (long) (anSegment2.limit - anSegment2.pos));
                        ((OutputStream) obj).write(anSegment2.data, anSegment2.pos, min);
                        int i2 = anSegment2.pos + min;
                        anSegment2.pos = i2;
                        long j3 = (long) min;
                        j -= j3;
                        aBuffer.size -= j3;
                        // Only a fully drained segment is unlinked from the buffer and passed to
                        // SegmentRecycler.recycle; a partly written one stays as head for the next
                        // pass.
                        if (i2 == anSegment2.limit) {
                            aBuffer.head = anSegment2.pop();
                            SegmentRecycler.recycle(anSegment2);
                        }
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one of three one-argument callbacks, picked by the int label fixed at construction. Label 0
 * takes a finished job's outcome and publishes it to a CompletionHolder's future. Label 1 checks a
 * file name and fetches a registration job's result, blocking on the IO dispatcher when that
 * result is not ready yet. Any other label forwards a throwable to an error handler, closes a
 * messenger's channel with it, and then fails every element it can still drain from that channel.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class DataStoreCompletionHandler extends Lambda implements Function1 {
    /**
     * Selects the invoke branch: 0 and 1 have their own bodies, and every other value takes the
     * channel-closing branch.
     */
    public final int label;
    /**
     * Meaning depends on label: a CompletionHolder for 0, a File for 1, an ErrorHandler otherwise.
     */
    public final Object owner;
    /**
     * Meaning depends on label: a DelegateBase job for 0, a HandlerRegistrationJob for 1, a
     * MessengerSession otherwise.
     */
    public final Object state;

    public DataStoreCompletionHandler(int n2, Object object, Object object2) {
        super(1);
        this.label = n2;
        this.owner = object;
        this.state = object2;
    }

    /**
     * The argument is a nullable Throwable for label 0 and the default branch, and a String for
     * label 1. Every throwable leaves through rethrow unchanged, so a checked cause from a failed
     * job state is not wrapped.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            int n2 = this.label;
            Object resultSource2 = this.state;
            Object resultSource = this.owner;
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (n2) {
                case 0: {
                    // Hands the job's outcome over to the pending future
                    Throwable th = (Throwable) object;
                    CompletionHolder completionHolder = (CompletionHolder) resultSource;
                    // A non-null throwable takes priority over the job's stored state.
                    // Cancellation cancels the future with interruption, and any other cause fails
                    // the future.
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            // done is set before the future is touched and stays set even if the
                            // future rejects the outcome.
                            completionHolder.done = true;
                            PendingFuture pendingFuture = completionHolder.future;
                            if (pendingFuture != null && pendingFuture.delegate.cancel(true)) {
                                // The holder's references are cleared only when this call actually
                                // completed the future.
                                completionHolder.value = null;
                                completionHolder.future = null;
                                completionHolder.callback = null;
                            }
                        } else {
                            completionHolder.done = true;
                            PendingFuture pendingFuture = completionHolder.future;
                            if (pendingFuture != null && pendingFuture.delegate.setException(th)) {
                                completionHolder.value = null;
                                completionHolder.future = null;
                                completionHolder.callback = null;
                            }
                        }
                    } else {
                        // With no throwable, the job must already be finished, and its state
                        // object decides between a value and a failure.
                        Object jobState = ((DelegateBase) resultSource2).getState();
                        if (!(jobState instanceof IncompleteState)) {
                            if (jobState instanceof CompletionFailure) {
                                // A stored failure is thrown out of invoke instead of being put
                                // into the future.
                                throw ((CompletionFailure) jobState).cause;
                            }
                            Object obj = JobStates.unboxState(jobState);
                            completionHolder.done = true;
                            PendingFuture pendingFuture = completionHolder.future;
                            if (pendingFuture != null && pendingFuture.delegate.set(obj)) {
                                completionHolder.value = null;
                                completionHolder.future = null;
                                completionHolder.callback = null;
                            }
                        } else {
                            // This runs if the callback fires while the job is still in its
                            // incomplete state.
                            Helper.throwIllegalStateText("This job has not completed yet");
                            unitValue = null;
                        }
                    }
                    return unitValue;
                }
                case 1:
                    // Nothing happens unless the passed name equals the owner file's name.
                    if (ObjectEquality.areEqual((String) object, ((File) resultSource).getName())) {
                        HandlerRegistrationJob handlerRegistrationJob = (HandlerRegistrationJob) resultSource2;
                        Object result = handlerRegistrationJob.getResult(unitValue);

                        // A ResultBase reply means no value was available immediately. In that
                        // case the lambda is run to completion on the IO dispatcher, which blocks
                        // this thread.
                        if (!(result instanceof ResultBase)) {
                            UnitValue sent = (UnitValue) result;
                        } else {
                            MultiBranchSuspendLambda multiBranchSuspendLambda = new MultiBranchSuspendLambda(handlerRegistrationJob, null, 2);
                            Object obj = ((SuccessResult) CoroutineRunner.runBlocking(IoDispatcher.instance, multiBranchSuspendLambda)).value;
                        }
                    }
                    return unitValue;
                default: {
                    Throwable delegate = (Throwable) object;

                    ((ErrorHandler) resultSource).invoke(delegate);
                    ChannelBuffer channelBuffer2 = (ChannelBuffer) ((MessengerSession) resultSource2).channel;
                    channelBuffer2.markClosed(false, delegate);
                    UnitValue handled;
                    // Fails every message still waiting in the channel
                    do {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        // Both counters are re-read volatile on every pass, so elements added
                        // concurrently are seen on the next pass.
                        long receivers = unsafe.getLongVolatile(channelBuffer2, ChannelBuffer.RECEIVERS_OFFSET);
                        long sends = unsafe.getLongVolatile(channelBuffer2, ChannelBuffer.SENDERS_OFFSET);
                        Object result;

                        receive: {
                            if (channelBuffer2.hasClosedBit(sends, true)) {
                                result = new ErrorResult(channelBuffer2.getCloseCause());
                            } else {
                                ResultBase failure = SuccessResult.failure;
                                // the low 60 bits hold the counter
                                if (receivers < (sends & 0xFFFFFFFFFFFFFFFL)) {
                                    ChannelSentinel channelSentinel = ChannelConstants.waiterSentinel;
                                    BufferSegment segment = (BufferSegment) unsafe.getObjectVolatile(channelBuffer2, ChannelBuffer.SEND_SEGMENT_OFFSET);
                                    while (true) {
                                        if (channelBuffer2.hasClosedBit(unsafe.getLongVolatile(channelBuffer2, ChannelBuffer.SENDERS_OFFSET), true)) {
                                            result = new ErrorResult(channelBuffer2.getCloseCause());
                                            break receive;
                                        }
                                        // The pre-increment value of the sender word is the global
                                        // number of the claimed cell.
                                        long sendersAndCloseStatusCur = ChannelBuffer.SENDERS_UPDATER.getAndIncrement(channelBuffer2);
                                        long segmentSize = ChannelConstants.segmentSize;
                                        // For example, with a segment size of 32, number 70 maps
                                        // to segment 2, slot 6.
                                        long id = sendersAndCloseStatusCur / segmentSize;
                                        int index = (int) (sendersAndCloseStatusCur % segmentSize);
                                        BufferSegment bufferSegment;

                                        // The cached segment is reused when its id matches.
                                        // Otherwise findSegment is consulted, and a null result
                                        // retries with a newly claimed number.
                                        if (segment.id != id) {
                                            bufferSegment = channelBuffer2.findSegment(id, segment);
                                            if (bufferSegment == null) {
                                                continue;
                                            }
                                        } else {
                                            bufferSegment = segment;
                                        }
                                        result = channelBuffer2.updateCellSend(bufferSegment, index, sendersAndCloseStatusCur, channelSentinel);
                                        segment = bufferSegment;
                                        // For a failed cell, the sentinel's cancel hook runs if it
                                        // has one, the send is completed and the slot is cleaned.
                                        // The pass then ends with the failure marker.
                                        if (result == ChannelConstants.failedSentinel) {
                                            CellCancellable cellCancellable;

                                            if ((Object) channelSentinel instanceof CellCancellable) {
                                                cellCancellable = (CellCancellable) (Object) channelSentinel;
                                            } else {
                                                cellCancellable = null;
                                            }

                                            if (cellCancellable != null) {
                                                cellCancellable.onCancelled(segment, index);
                                            }

                                            channelBuffer2.completeSend(sendersAndCloseStatusCur);
                                            segment.markSlotCleaned();
                                            break;
                                        }

                                        // A suspended cell retries with the next number. The
                                        // previous segment is released only if receivers have
                                        // already passed this number.
                                        if (result == ChannelConstants.suspendedSentinel) {
                                            if (sendersAndCloseStatusCur < channelBuffer2.getReceiversCounter()) {
                                                segment.releasePrevious();
                                            }
                                            continue;
                                        }

                                        // Any other value is an element taken from the cell, and
                                        // it is handled below.
                                        if (result != ChannelConstants.resultSentinel) {
                                            segment.releasePrevious();
                                            break receive;
                                        }
                                        Helper.throwIllegalStateText("unexpected");
                                        result = null;
                                        break receive;
                                    }
                                }
                                result = failure;
                            }
                        }

                        // ResultBase values, such as the failure marker, count as "nothing
                        // drained", so the loop stops.
                        if (result instanceof ResultBase) {
                            result = null;
                        }

                        if (result != null) {
                            CompletionSink sink = ((FlowInput) result).sink;
                            // A null cause is replaced by a cancellation exception, so every
                            // waiting sink receives a throwable.
                            Throwable cause = delegate == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : delegate;
                            sink.complete(new CompletionFailure(false, cause));
                            handled = unitValue;
                        } else {
                            handled = null;
                        }
                    } while (handled != null);
                    return unitValue;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any throwable unwrapped through an unchecked generic cast. The RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

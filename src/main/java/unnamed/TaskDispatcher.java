/*
 * Packs a kind number with a target and an argument so that many small callbacks can share one
 * Runnable class. run() switches on the kind, casts both objects to the types that kind expects,
 * and performs that single action. The actions cover completing futures, returning barcode scan
 * results, lifecycle registration, one-time value providers, non-fatal crash logging, thread
 * setup, fragment view state, background uploads and plain forwarding calls. An instance holds
 * nothing but its three final fields, so it can be posted to any executor or handler. Callers must
 * pair each kind with objects of the matching types.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.ResultMetadataType;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 23 each have their own case, and any other
     * value falls to the default list delivery.
     */
    public final int kind;
    /**
     * Receiver of the action. run() casts it to the type the kind requires, so a mismatched pair
     * fails with ClassCastException only when the task runs, not when it is built.
     */
    public final Object target;
    /**
     * Data handed to the target, cast by run() in the same way as target.
     */
    public final Object argument;

    /**
     * Builds a kind 11 task that applies the rectangle to the view as its clip bounds.
     */
    public TaskDispatcher(ViewBoundsHelper helper, View view, Rect rect) {
        this.kind = 11;
        this.target = view;
        this.argument = rect;
    }

    /**
     * Builds a kind 0 task that carries the outcome of future over to deferredFuture when run.
     */
    public TaskDispatcher(DeferredFuture deferredFuture, ListenableFuture future, int i) {
        this.kind = 0;
        this.target = deferredFuture;
        this.argument = future;
    }

    /**
     * Builds a kind 9 task that records throwable as a non-fatal event through the reporter's
     * session controller.
     */
    public TaskDispatcher(CrashReporter reporter, Throwable throwable) {
        this.kind = 9;
        Map map = Collections.EMPTY_MAP;
        this.target = reporter;
        this.argument = throwable;
    }

    /**
     * General form used for every other kind; nothing here checks that target and argument fit the
     * kind.
     */
    public TaskDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Both locals are used only by case 4: index numbers the byte-segment extras, and
        // imagePath stays null unless a capture image is stored.
        int index = 0;
        String imagePath = null;
        switch (this.kind) {
            case 0: {
                DeferredFuture deferredFuture = (DeferredFuture) this.target;
                Future future = (ListenableFuture) this.argument;
                try {
                    // A cancelled source cancels the deferred future without interrupting it, and
                    // the deferred future's source reference is cleared before cancel(false) is
                    // called.
                    if (future.isCancelled()) {
                        deferredFuture.source = null;
                        deferredFuture.cancel(false);
                    } else {
                        try {
                            // getDone reads the finished future. An ExecutionException is
                            // unwrapped so deferredFuture receives the original cause, and any
                            // other throwable is passed on as it is.
                            deferredFuture.set(FutureUtils.getDone(future));
                        } catch (ExecutionException e) {
                            deferredFuture.setException(e.getCause());
                        } catch (Throwable e) {
                            deferredFuture.setException(e);
                        }
                    }
                } finally {
                    deferredFuture.set(null);
                }
                return;
            }
            case 1:
                ((DeferredFuture) this.target).set((FutureResult) this.argument);
                return;
            case 2: {
                TaskTracker tracker = (TaskTracker) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    // The finally block calls finish() even when the runnable throws, so the
                    // tracker is released on both outcomes while the exception still propagates.
                    runnable.run();
                } finally {
                    tracker.finish();
                }
                return;
            }
            case 3: {
                AppStartTrace trace = (AppStartTrace) this.target;
                MessageBuilder builder = (TraceMetricBuilder) this.argument;
                PerfLogger logger = AppStartTrace.I;
                trace.m.c((TraceMetric) builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 4: {
                CallbackHolder holder = (CallbackHolder) this.target;
                DecodedBarcode barcode = (DecodedBarcode) this.argument;
                DecodeResult result = barcode.result;
                ScanCaptureManager manager = (ScanCaptureManager) holder.owner;
                CaptureActivity activity = manager.activity;
                // The capture image is written only when the manager asks for its path. Otherwise
                // imagePath stays null and the intent gets no SCAN_RESULT_IMAGE_PATH extra.
                if (manager.returnBarcodeImagePath) {
                    FrameData frameData = barcode.frameData;
                    RawFrame frame = frameData.rawFrame;
                    int rotation = frameData.rotation;
                    // The whole frame is converted: the raw YUV data is compressed to JPEG at
                    // quality 90 over a rectangle covering every pixel, then decoded back into a
                    // Bitmap.
                    Rect rect = new Rect(0, 0, frame.width, frame.height);
                    YuvImage image = new YuvImage(frame.data, frameData.imageFormat, frame.width, frame.height, null);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    image.compressToJpeg(rect, 90, stream);
                    byte[] jpegBytes = stream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each side. For example, a 1280x720 frame decodes to
                    // 640x360, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // A non-zero rotation from the frame data is applied with a matrix, and
                    // createBitmap returns a bitmap of the rotated size. For example, 640x360
                    // turned by 90 becomes 360x640.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                false);
                    }
                    try {
                        // The file goes into the activity's cache directory under a generated name
                        // that starts with barcodeimage. If creating or writing it fails, the
                        // failure is logged and the scan result is still returned, only without an
                        // image path.
                        File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream outputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("u10", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // The result intent always carries the decoded text and format. The raw bytes are
                // added only when they are present and non-empty.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                byte[] rawBytes = result.rawBytes;
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                // Each metadata entry is optional and is added only when present. Byte segments
                // become numbered extras, SCAN_RESULT_BYTE_SEGMENTS_0, _1 and so on, in iteration
                // order.
                Map metadata = result.metadata;
                if (metadata != null) {
                    ResultMetadataType extensionKey = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                    }
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable segments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (segments != null) {
                        for (byte[] segment : (Iterable<byte[]>) segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                            index++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                activity.setResult(Activity.RESULT_OK, intent);
                manager.finish();
                return;
            }
            case 5: {
                LifecycleOwner owner = (LifecycleOwner) this.target;
                PendingAction action = (PendingAction) this.argument;
                // Wraps the action and the owner in a LifecycleCallback and adds it as an observer
                // of the owner's lifecycle.
                owner.getLifecycle().addObserver(new LifecycleCallback(0, action, owner));
                return;
            }
            case 6: {
                LazyProvider provider = (LazyProvider) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // A provider may be supplied only once. While delegate is still NOT_PROVIDED, the
                // handler is taken and cleared and the delegate is set under the provider's lock,
                // and the handler is then called outside the lock. A second call reaches the
                // illegal-state helper with the once-only message.
                if (provider.delegate == LazyProvider.NOT_PROVIDED) {
                    ProviderHandler handler;
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = valueProvider;
                    }
                    handler.handle(valueProvider);
                } else {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                return;
            }
            case 7: {
                LazyValueSet valueSet = (LazyValueSet) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                synchronized (valueSet) {
                    // Providers are queued until the set has been materialized.
                    if (valueSet.values == null) {
                        valueSet.pendingProviders.add(valueProvider);
                    } else {
                        // Once the set is materialized, the provider's value is fetched at once
                        // and added, all while the set's lock is held.
                        valueSet.values.add(valueProvider.get());
                    }
                }
                return;
            }
            case 8:
                ((CrashSessionController) this.target).setFlag((String) this.argument, Boolean.FALSE);
                return;
            case 9: {
                CrashReporter reporter = (CrashReporter) this.target;
                Throwable throwable = (Throwable) this.argument;
                Map map = Collections.EMPTY_MAP;
                CrashSessionController controller = reporter.controller;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtCrashHandler crashHandler = controller.crashHandler;
                // Nothing is recorded while the crash handler is busy handling an exception. With
                // no crash handler installed, the event is always attempted.
                if (crashHandler == null || !crashHandler.handlingException.get()) {
                    // Milliseconds are truncated to whole seconds, so 12,345 ms becomes 12.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.getCurrentSessionId();
                    // Without an open session, the throwable is dropped with a warning instead of
                    // being persisted.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventMetadata eventMetadata = new EventMetadata(sessionId, timestampSeconds, map);
                        SessionReportCoordinator coordinator = controller.reportCoordinator;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // The message is built on every call but written with Log.v only when
                        // isLoggable permits the level passed for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The event is tagged error and carries the current thread plus metadata
                        // holding the session id, the seconds timestamp and an empty map.
                        coordinator.persistEvent(throwable, thread, "error", eventMetadata, false);
                    }
                }
                return;
            }
            case 10: {
                PriorityThreadFactory factory = (PriorityThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The priority and the optional StrictMode policy are applied to the thread
                // running this task before the wrapped runnable runs, so they affect that runnable
                // and anything later run on the same thread. A null policy leaves the existing one
                // in place.
                android.os.Process.setThreadPriority(factory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 11: {
                View view = (View) this.target;
                // Passes the rectangle and the view to the helper's clip-bounds call.
                ViewBoundsHelper.setClipBounds((Rect) this.argument, view);
                return;
            }
            case 12: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                // getClass() throws NullPointerException here if the container is null, before any
                // operation is touched.
                container.getClass();
                // Each operation whose fragment view exists is handed to ViewStateApplier together
                // with the container. Operations without a view are skipped.
                for (OperationInfo info : (ArrayList<OperationInfo>) controller.c) {
                    androidx.fragment.app.f0 operation = info.operation;
                    View view = operation.c.getView();
                    if (view != null) {
                        ViewStateApplier.apply(operation.a, view, container);
                    }
                }
                return;
            }
            case 13: {
                Callable callable = (Callable) this.target;
                ResolvableFuture future = ((TaskFutureHolder) this.argument).future;
                try {
                    // The callable's return value completes the future. Any Exception it throws
                    // completes the future exceptionally instead, while Errors propagate to
                    // whoever calls run().
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            case 14: {
                PerfPreferences preferences = (PerfPreferences) this.target;
                Context context = (Context) this.argument;
                // The shared preferences are opened only once and then kept. Later runs, or a null
                // context, leave the field as it is.
                if (preferences.sharedPreferences == null && context != null) {
                    preferences.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 15:
                ((IntentHandler) this.target).handleIntent((Intent) this.argument);
                return;
            case 16: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.argument;
                try {
                    // Whatever messaging.a() returns or throws completes the source, so anyone
                    // waiting on its task sees exactly one outcome.
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 17:
                ((ResumableTask) this.target).resumeWith((TaskOutcome) this.argument);
                return;
            case 18: {
                BlockingValueSource valueSource = (BlockingValueSource) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.argument;
                try {
                    // Follows the same pattern as kind 16: fetch()'s value or Exception is
                    // delivered through the completion source.
                    source.setResult(valueSource.fetch());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 19: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.b;
                // Reports the job to JobService as finished with wantsReschedule set to false.
                service.jobFinished(parameters, false);
                return;
            }
            case 20: {
                SizeAnimatedButton button = (SizeAnimatedButton) this.target;
                Runnable runnable = (Runnable) this.argument;
                int[] states = SizeAnimatedButton.b0;
                // The runnable runs first. Then any saved layout params are restored and the saved
                // copy is cleared, so they are restored only once. A layout pass is requested even
                // when nothing was saved.
                runnable.run();
                LinearLayout.LayoutParams params = button.N;
                if (params != null) {
                    button.setLayoutParams(params);
                    button.N = null;
                    button.K = -2.1474836E09F;
                }
                button.requestLayout();
                return;
            }
            case 21: {
                UploadTask task = (UploadTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    TransportInfo info = task.transportInfo;
                    EventPriority category = EventPriority.HIGHEST;
                    // The upload runs with the context returned by withPriority(HIGHEST), not with
                    // the task's context as stored.
                    TransportTarget deliveryContext = info.context.withPriority(category);
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                } catch (Exception e) {
                    // Upload failures are ignored; the latch is released either way.
                }
                latch.countDown();
                return;
            }
            case 22:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 23: {
                BiConsumer consumer = (BiConsumer) this.target;
                Pair pair = (Pair) this.argument;
                // Unpacks the pair into the two-argument consumer, first value then second.
                consumer.accept(pair.first, pair.second);
                return;
            }
            default: {
                // Every kind not listed above, such as 24 or -1, ends up here and delivers the
                // list to the receiver under the delivery's key.
                ListDelivery delivery = (ListDelivery) this.target;
                List list = (List) this.argument;
                ((ListReceiver) delivery.receiver).onListReceived((String) delivery.key, list);
                return;
            }
        }
    }
}

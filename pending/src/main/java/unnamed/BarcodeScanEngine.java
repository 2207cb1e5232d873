/*
 * Runs barcode detection through a ModelExecutor and reports each attempt's outcome, timing,
 * formats and types to several loggers. Asynchronous work enters through runWithToken, which
 * queues a DetectionTask on the TaskQueue. detect performs one synchronized pass and always ends
 * in logDetection, whether it succeeds or fails. The static firstRun flag is shared by every
 * instance and stays true until the first successful detection. runWithToken is accepted only
 * while activeCount is above zero.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BarcodeScanEngine {
   public static final TraceFlags defaultConfig;
   /**
    * Static, so one successful detect in any engine marks every later detection, across all
    * instances, as not first.
    */
   public static boolean firstRun;
   public final AtomicInteger activeCount;
   public final AtomicBoolean closed;
   public final ModelExecutor modelExecutor;
   public final zzwp metricsLogger;
   public final ScannerOptions options;
   public final zzwr countLogger;
   public final TaskQueue taskQueue;
   public final RequestTracker requestTracker;
   /**
    * Chooses which of the two event codes countLogger receives in logDetection.
    */
   public boolean isRetry;

   static {
      firstRun = true;
      defaultConfig = TraceFlags.DEFAULT;
   }

   public BarcodeScanEngine(ContextHolder contextHolder, ScannerOptions options, ModelExecutor modelExecutor, zzwp metricsLogger) {
      this.activeCount = new AtomicInteger(0);
      this.closed = new AtomicBoolean(false);
      this.taskQueue = new TaskQueue();
      this.requestTracker = new RequestTracker();
      Preconditions.checkNotNull(contextHolder, "MlKitContext can not be null");
      Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
      this.options = options;
      this.modelExecutor = modelExecutor;
      this.metricsLogger = metricsLogger;
      Context context = contextHolder.getContext();
      this.countLogger = zzwr.zza(context);
   }

   public final Task runWithToken(Executor executor, Callable callable, CancellationToken token) {
      // With a count of zero, Preconditions.checkState throws IllegalStateException instead of
      // queuing work.
      Preconditions.checkState(this.activeCount.get() > 0);
      // A token that is already cancelled returns a cancelled task at once, without touching the
      // queue.
      if (token.isCancellationRequested()) {
         return Tasks.forCanceled();
      } else {
         // The returned task is built on this new source's token rather than on the caller's; both
         // tokens are handed to the runner and to the DetectionTask.
         CancellationTokenSource cancellationSource = new CancellationTokenSource();
         TaskCompletionSource completionSource = new TaskCompletionSource(cancellationSource.getToken());
         TaskRunnable runner = new TaskRunnable(executor, token, cancellationSource, completionSource);
         DetectionTask task = new DetectionTask(this, token, cancellationSource, callable, completionSource);
         this.taskQueue.enqueue(task, runner);
         return completionSource.getTask();
      }
   }

   public final List detect(ScanImage image) throws MlKitException {
      // Synchronizing on the engine serializes detections, so requestTracker and modelExecutor see
      // one image at a time.
      synchronized(this) {
         RequestTracker tracker = this.requestTracker;
         // elapsedRealtime is not affected by changes to the wall clock; logDetection measures the
         // duration from this start time.
         long startTime = SystemClock.elapsedRealtime();
         tracker.record(image);
         try {
            List results = this.modelExecutor.detect(image);
            this.logDetection(zzrb.NO_ERROR, startTime, image, results);
            // Cleared only after a success has been logged, so the first success is still reported
            // with firstRun true.
            firstRun = false;
            return results;
         } catch (MlKitException e) {
            // Error code 14 means the detection model is not available yet.
            this.logDetection(e.errorCode == 14 ? zzrb.MODEL_NOT_DOWNLOADED : zzrb.UNKNOWN_ERROR, startTime, image, null);
            // The failure is logged with null results before the rethrow, so callers still receive
            // the original MlKitException.
            throw e;
         }
      }
   }

   public final void logDetection(zzrb resultCode, long startTime, ScanImage image, List results) {
      int value;
      zzcp formats;
      zzcp types;
      DetectionEvent event;
      formats = new zzcp();
      types = new zzcp();
      // Null results, as on failure, leave both collections empty, while the event still records
      // the result code and the duration.
      if (results != null) {
         Iterator iterator = results.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            DetectionResult result = (DetectionResult)iterator.next();
            DetectionValue detectionValue = result.value;
            // The payload's class depends on kind: 0 holds a zzyb and any other kind holds a zzu,
            // and the two expose their format and type values differently.
            switch(detectionValue.kind) {
            case 0:
               value = ((zzyb)detectionValue.payload).zza();
               break;
            default:
               value = ((zzu)detectionValue.payload).zza;
            }

            // Values above 4096 and zero become -1 before the lookup, and any value with no entry
            // in formatMap is reported as FORMAT_UNKNOWN.
            if (value > 4096 || value == 0) {
               value = -1;
            }

            zzrn mappedFormat = (zzrn)FormatMaps.formatMap.get(value);
            zzrn format = mappedFormat;
            if (mappedFormat == null) {
               format = zzrn.FORMAT_UNKNOWN;
            }

            formats.zzd(format);
            detectionValue = result.value;
            switch(detectionValue.kind) {
            case 0:
               value = ((zzyb)detectionValue.payload).zzb();
               break;
            default:
               value = ((zzu)detectionValue.payload).zzd;
            }

            // Types are looked up without a range check, and missing entries become TYPE_UNKNOWN.
            zzro mappedType = (zzro)FormatMaps.typeMap.get(value);
            zzro type = mappedType;
            if (mappedType == null) {
               type = zzro.TYPE_UNKNOWN;
            }

            types.zzd(type);
         }
      }

      long elapsed = SystemClock.elapsedRealtime() - startTime;
      event = new DetectionEvent();
      event.detector = this;
      event.duration = elapsed;
      event.resultCode = resultCode;
      event.formats = formats;
      event.types = types;
      event.image = image;
      this.metricsLogger.zzf(event, zzrc.ON_DEVICE_BARCODE_DETECT);
      zzfr aggregate = new zzfr();
      aggregate.zze(resultCode);
      aggregate.zzf(firstRun);
      aggregate.zzg(FormatMaps.fromOptions(this.options));
      aggregate.zzc(formats.zzf());
      aggregate.zzd(types.zzf());
      Object aggregateData = aggregate.zzh();
      ConfigHolder configHolder = new ConfigHolder(this);
      zzrc eventName = zzrc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
      zzwp logger = this.metricsLogger;
      // The aggregated event runs later through TaskScheduler, using local values captured now
      // rather than reading engine fields when it runs.
      TaskScheduler.post(() -> {
         logger.zzh(eventName, aggregateData, elapsed, configHolder);
      }, 1);
      long now = System.currentTimeMillis();
      boolean retry = this.isRetry;
      // Turns the monotonic duration into wall-clock bounds: with now at 10000 ms and elapsed at
      // 40 ms, the event spans 9960 to 10000.
      long eventStart = now - elapsed;
      value = true != retry ? 24301 : 24302;
      int errorCode = resultCode.zza();
      this.countLogger.zzc(value, errorCode, eventStart, now);
   }
}

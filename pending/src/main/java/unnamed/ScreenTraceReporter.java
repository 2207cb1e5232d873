/*
 * Copies the total, slow and frozen frame counts onto a performance trace and logs a one-line
 * summary through the shared logger.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

public abstract class ScreenTraceReporter {
   public static final FirebasePerformanceLogger logger = FirebasePerformanceLogger.getInstance();

   public static void recordScreenMetrics(Trace trace, FrameCounts counts) {
      int total = counts.total;
      int frozen = counts.frozen;
      int slow = counts.slow;
      // Only positive counts become trace metrics, so zero counts are left off the trace while the
      // debug message still prints them.
      if (total > 0) {
         trace.putMetric("_fr_tot", (long)total);
      }

      if (slow > 0) {
         trace.putMetric("_fr_slo", (long)slow);
      }

      if (frozen > 0) {
         trace.putMetric("_fr_fzn", (long)frozen);
      }

      StringBuilder builder = new StringBuilder();
      builder.append("Screen trace: ");
      builder.append(trace.name);
      builder.append(" _fr_tot:");
      builder.append(counts.total);
      builder.append(" _fr_slo:");
      builder.append(slow);
      builder.append(" _fr_fzn:");
      builder.append(frozen);
      String message = builder.toString();
      logger.debug(message);
   }
}

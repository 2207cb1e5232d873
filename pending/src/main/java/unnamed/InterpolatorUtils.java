/*
 * Provides shared interpolator instances and small helpers that map a fraction or a position onto
 * a value range.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final LookupInterpolator fastOutSlowInInterpolator;
   public static final LookupInterpolator linearOutSlowInInterpolator;
   public static final LookupInterpolator fastOutLinearInInterpolator;
   public static final DecelerateInterpolator decelerateInterpolator;

   static {
      fastOutSlowInInterpolator = new LookupInterpolator(1);
      linearOutSlowInInterpolator = new LookupInterpolator(0);
      fastOutLinearInInterpolator = new LookupInterpolator(2);
      decelerateInterpolator = new DecelerateInterpolator();
   }

   public static float lerp(float start, float end, float fraction) {
      return MiscUtils.scaleAndOffset(end, start, fraction, start);
   }

   public static float mapRangeClamped(float start, float end, float rangeStart, float rangeEnd, float position) {
      // The bounds are checked before dividing, so a zero-width range, where rangeStart equals
      // rangeEnd, never divides by zero. Inside the range, position 15 between 10 and 20 gives a
      // fraction of 0.5.
      if (position <= rangeStart) {
         return start;
      } else if (position >= rangeEnd) {
         return end;
      } else {
         float result = lerp(start, end, (position - rangeStart) / (rangeEnd - rangeStart));
         return result;
      }
   }

   public static int lerpInt(float fraction, int start, int end) {
      // Only the scaled difference is rounded, and start is added afterwards: fraction 0.25 from
      // 10 to 20 gives round(2.5) = 3, so the result is 13.
      return Math.round(fraction * (float)(end - start)) + start;
   }
}

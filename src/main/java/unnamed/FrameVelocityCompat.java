/*
 * Forwards a frame content velocity to a view, doing nothing when the platform method cannot be
 * linked.
 */
package unnamed;

import android.view.View;

public abstract class FrameVelocityCompat {
   public static void setFrameVelocity(View view, float velocity) {
      try {
         view.setFrameContentVelocity(velocity);
      } catch (LinkageError e) {
         // Not available on this platform version
      }

   }
}

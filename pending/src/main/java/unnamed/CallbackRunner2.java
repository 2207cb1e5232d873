/*
 * Runnable that calls refresh on the tooltip it was built with, each time it runs.
 */
package unnamed;

public final class CallbackRunner2 implements Runnable {
   public final Tooltip tooltip;

   public CallbackRunner2(Tooltip tooltip) {
      this.tooltip = tooltip;
   }

   @Override
   public final void run() {
      this.tooltip.refresh();
   }
}

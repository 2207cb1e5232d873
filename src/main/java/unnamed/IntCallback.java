/*
 * Single-method callback that receives one int value per event.
 */
package unnamed;

public interface IntCallback {
    void onEvent(final int n);
}

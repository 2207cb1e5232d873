/*
 * Back-press callback whose boolean result is returned to whoever dispatches it.
 */
package unnamed;

public interface BackPressListener2 {
    boolean onBackPressed();
}

/*
 * A fragment that wants the back press first; the value it returns is handed to whoever dispatches
 * the press.
 */
package unnamed;

public interface BackPressListener {
    boolean onBackPressed();
}

/*
 * Single-method callback, invoked with no arguments through click().
 */
package unnamed;

public interface Clickable2 {
    void click();
}

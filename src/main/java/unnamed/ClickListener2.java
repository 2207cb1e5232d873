/*
 * Callback whose single click method runs an action without input or result.
 */
package unnamed;

public interface ClickListener2 {
    public void click();
}

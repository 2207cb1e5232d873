/*
 * Told that a tab of a two-tab switcher was selected.
 */
package unnamed;

public interface TabSelectionListener {
    void click();
}

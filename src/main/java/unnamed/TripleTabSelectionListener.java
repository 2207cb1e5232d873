/*
 * Told that a tab of a three-tab switcher was selected.
 */
package unnamed;

public interface TripleTabSelectionListener {
    void click();
}

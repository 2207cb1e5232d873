/*
 * Told that the content of an input view changed.
 */
package unnamed;

public interface ChangeListener {
    void onChange();
}

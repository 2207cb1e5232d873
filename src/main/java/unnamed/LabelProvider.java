/*
 * Supplies one text label through its single method.
 */
package unnamed;

public interface LabelProvider {
    String label();
}

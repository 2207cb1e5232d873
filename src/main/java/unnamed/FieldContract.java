/*
 * An input view that can be made interactive or read-only.
 */
package unnamed;

public interface FieldContract {
    void setInteractive(boolean interactive);
}

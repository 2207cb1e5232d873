/*
 * Declares one accessor that returns an object's String label.
 */
package unnamed;

public interface Labeled {

    public String getLabel();
}

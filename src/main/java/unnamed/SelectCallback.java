/*
 * Told that the selector of an icon field was tapped.
 */
package unnamed;

public interface SelectCallback {
    void onSelect();
}

/*
 * Told that the body of an icon field was tapped.
 */
package unnamed;

public interface BodyClickCallback {
    void reload();
}

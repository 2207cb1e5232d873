/*
 * Told that the selector part of a field (such as the country code) was tapped.
 */
package unnamed;

public interface SelectListener {
    void onSelect();
}

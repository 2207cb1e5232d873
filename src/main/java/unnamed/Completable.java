/*
 * Told the position picked in a list.
 */
package unnamed;

public interface Completable {
    void onSelected(int position);
}

/*
 * Told by the service screens' base when no favourite is selected any more.
 */
package unnamed;

public interface FavoriteUnselectedListener {
    void onUnselected();
}

/*
 * Told by the service screens' base when the chosen favourite is tapped again and so deselected.
 */
package unnamed;

public interface FavoriteDeselectListener {
    void onFavoriteDeselected();
}

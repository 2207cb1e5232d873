/*
 * Told by the service screens' base which favourite the user chose, so the screen can fill its form.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.services.favorite.Favorite;

public interface FavoritesListener {
    void onFavoriteSelected(Favorite favorite);
}

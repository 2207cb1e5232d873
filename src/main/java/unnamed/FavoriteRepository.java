/*
 * Repository handed to the service screens' view model for favourites; the view model holds it and
 * sends getFavoriteTrn itself.
 */
package unnamed;

public final class FavoriteRepository {
}

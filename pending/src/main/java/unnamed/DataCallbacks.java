/*
 * Merges CardServiceBase and CardServiceContract into one type that adds no members.
 */
package unnamed;

public interface DataCallbacks extends CardServiceBase, CardServiceContract {
}

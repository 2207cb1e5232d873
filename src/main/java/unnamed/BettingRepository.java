/*
 * The repository handed to the view models of this service: they build and send their requests
 * themselves, so it holds nothing.
 */
package unnamed;

public final class BettingRepository {
}

/*
 * Repository handed to the view model of transfers between the client's own products (the view model
 * sends internalTransfer itself); the view model holds it and calls none of its members.
 */
package unnamed;

public final class BetweenAccountsRepository {
}

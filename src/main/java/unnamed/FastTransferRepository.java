/*
 * Repository handed to the view model of receiving money-system transfers (the view model sends
 * getTrfSystem and GetOnlineTransfer itself); the view model holds it and calls none of its members.
 */
package unnamed;

public final class FastTransferRepository {
}

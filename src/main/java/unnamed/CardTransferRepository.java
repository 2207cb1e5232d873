/*
 * Repository handed to the view model of card-to-card transfers (the view model sends
 * CardToCardTransfer itself); the view model holds it and calls none of its members.
 */
package unnamed;

public final class CardTransferRepository {
}

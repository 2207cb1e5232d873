/*
 * Repository handed to the view model of card-less ATM cash-out (the view models send
 * SetCardlessCashWithdraw themselves); the view model holds it and calls none of its members.
 */
package unnamed;

public final class CardLessRepository {
}

/*
 * Repository handed to the view model of transfers within the bank (the view model sends
 * getBankClientByContact and transferMyBank itself); the view model holds it and calls none of its
 * members.
 */
package unnamed;

public final class BankTransferRepository {
}

/*
 * Repository handed to the view model of transfers to another bank (the view model sends
 * externalTransfer itself); the view model holds it and calls none of its members.
 */
package unnamed;

public final class AnotherBankRepository {
}

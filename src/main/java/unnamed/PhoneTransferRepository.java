/*
 * Repository handed to the view model of transfers by phone number (the view models send SetArcaPay
 * and transferMyBank themselves); the view model holds it and calls none of its members.
 */
package unnamed;

public final class PhoneTransferRepository {
}

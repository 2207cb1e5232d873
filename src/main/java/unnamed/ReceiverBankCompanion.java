/*
 * The companion object of the Visa Direct receiver bank screen
 * (FragmentServiceVisaDirectReceiverBank); callers use none of its members.
 */
package unnamed;

public final class ReceiverBankCompanion {
}

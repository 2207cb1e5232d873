/*
 * The companion object of the international transfer welcome screen
 * (FragmentInternationalTransferWelcome); callers use none of its members.
 */
package unnamed;

public final class WelcomeCompanion {
}

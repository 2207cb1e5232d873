/*
 * The companion object of the pension fund change screen; it holds nothing.
 */
package unnamed;

public final class FundChangeCompanion {
}

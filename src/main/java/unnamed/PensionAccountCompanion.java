/*
 * The companion object of the pension account screen; it holds nothing.
 */
package unnamed;

public final class PensionAccountCompanion {
}

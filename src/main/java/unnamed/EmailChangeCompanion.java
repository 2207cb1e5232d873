/*
 * The companion object of the pension e-mail change screen; it holds nothing.
 */
package unnamed;

public final class EmailChangeCompanion {
}

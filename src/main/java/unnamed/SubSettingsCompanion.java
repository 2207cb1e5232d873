/*
 * The companion object of the sub-settings screen; it holds nothing.
 */
package unnamed;

public final class SubSettingsCompanion {
}

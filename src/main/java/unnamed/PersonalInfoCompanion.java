/*
 * The companion object of the personal info screen; it holds nothing.
 */
package unnamed;

public final class PersonalInfoCompanion {
}

/*
 * Companion of FragmentZoneSuccess; it holds nothing.
 */
package unnamed;

public final class ZoneSuccessCompanion {
}

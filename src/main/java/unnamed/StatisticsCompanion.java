/*
 * Companion of FragmentStatistics; it holds nothing.
 */
package unnamed;

public final class StatisticsCompanion {
}

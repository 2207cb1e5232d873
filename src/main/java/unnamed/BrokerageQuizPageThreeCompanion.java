/*
 * Companion of FragmentBrokerageQuizPageThree; it holds nothing.
 */
package unnamed;

public final class BrokerageQuizPageThreeCompanion {
}

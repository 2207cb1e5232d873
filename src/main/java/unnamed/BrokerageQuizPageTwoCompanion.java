/*
 * Companion of FragmentBrokerageQuizPageTwo; it holds nothing.
 */
package unnamed;

public final class BrokerageQuizPageTwoCompanion {
}

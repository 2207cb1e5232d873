/*
 * Companion of FragmentBrokerageQuizPageOne; it holds nothing.
 */
package unnamed;

public final class FragmentBrokerageQuizPageOneCompanion {
}

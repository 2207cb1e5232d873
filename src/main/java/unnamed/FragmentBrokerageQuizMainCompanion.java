/*
 * Companion of FragmentBrokerageQuizMain; it holds nothing.
 */
package unnamed;

public final class FragmentBrokerageQuizMainCompanion {
}

/*
 * Companion of BrokerageAccountQuizActivity; it holds nothing.
 */
package unnamed;

public final class BrokerageCompanion {
}

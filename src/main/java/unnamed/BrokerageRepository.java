/*
 * Repository of the brokerage order screens; findSecurity and setBrokerApp are sent by ServiceBrokerageViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class BrokerageRepository {
}

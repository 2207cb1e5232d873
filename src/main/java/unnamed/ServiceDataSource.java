/*
 * Source of the service screens' products, handed to their view model; the view model holds it and
 * sends getClientProducts itself.
 */
package unnamed;

public final class ServiceDataSource {
}

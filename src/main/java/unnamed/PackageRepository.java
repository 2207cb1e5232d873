/*
 * Repository of the service package screen; SetCustomerClass is sent by ServicePackageViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class PackageRepository {
}

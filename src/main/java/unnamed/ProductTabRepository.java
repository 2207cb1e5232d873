/*
 * Repository of the product history tab; getAccountTransactions is sent by ProductTabViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class ProductTabRepository {
}

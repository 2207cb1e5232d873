/*
 * The two faces of a product's tab: its action tiles, or its transaction history.
 */
package unnamed;

public enum ProductTabType {
    TRANSACTIONS,
    HISTORY
}

/*
 * Two sync scopes: transactions and applications.
 */
package unnamed;

public enum SyncScope {
    TRANSACTIONS,
    APPLICATIONS
}

/*
 * Receives the id of the row picked in a list (see DepositPatternsAdapter).
 */
package unnamed;

public interface CompletionCallback {
    void onItemSelected(int id);
}

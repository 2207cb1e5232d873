// Stand-in for a decompiler-named library interface: Firebase transport's critical section, run under the store's guard.
package unnamed;

public interface TransactionSection {
    Object execute();
}
